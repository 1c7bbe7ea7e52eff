/*
 * Field-less event type whose class alone identifies the event.
 */
package com.synoria.our.banquet.event;

public class OnBackPressedEvent {

    public OnBackPressedEvent() {
    }



}
