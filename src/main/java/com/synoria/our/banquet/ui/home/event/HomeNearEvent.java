/*
 * Payload-free EventBus signal that a classify page with a non-zero tab resumed and wants its
 * list.
 */
package com.synoria.our.banquet.ui.home.event;

public class HomeNearEvent {

    public HomeNearEvent() {
        super();
    }
}
