/*
 * Holds the payload classes sent to the server; Feedback is the only one.
 */
package com.drarerix.camera.beans;

/**
 * What the app sends to its server.
 */
public class AppEntity {

    /** A feedback message: its title and content. */
    public static class Feedback {
        public String title;
        public String content;
    }
}
