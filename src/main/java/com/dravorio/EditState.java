/*
 * Values are passed one at a time to EditProxy.handleAction; TOPSAVE and TOPBACK come from the
 * overlay's ok and back buttons.
 */
package com.dravorio;

/**
 * Steps of the edit overlay that its host (EditProxy) reacts to.
 */
public enum EditState {
    DRAWPHOTE, ANIMATIONEND, SHOWEDITFRAGMENT, TOPSAVE, TOPBACK, BACKTOHOME, EDITSAVESTART, EDITSAVEFINISH, EDITSVAEFINISH
}
