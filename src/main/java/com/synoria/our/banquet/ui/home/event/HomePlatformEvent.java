/*
 * Payload-free EventBus signal that the tab-0 classify page resumed and wants its list.
 */
package com.synoria.our.banquet.ui.home.event;

public class HomePlatformEvent {

    public HomePlatformEvent() {
        super();
    }
}
