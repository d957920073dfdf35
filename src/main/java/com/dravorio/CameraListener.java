package com.dravorio;

/**
 * What a host of the camera screen may listen to.
 */
public interface CameraListener {
}
