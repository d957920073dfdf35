/*
 * Immutable holder for one result card's photo path.
 */
package com.dravorio;

/**
 * What a result card shows: the saved photo's path.
 */
public class CardData {

    public final String path;

    public CardData(String path) {
        this.path = path;
    }
}
