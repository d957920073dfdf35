/*
 * Callback for tool switches; EditFunctionChangeListener turns each switch into a tracked event.
 */
package com.dravorio;

/**
 * Told each tool mode the edit overlay switches to.
 */
public interface FunctionChangeListener {
    void onFunctionChanged(EditMode mode);
}
