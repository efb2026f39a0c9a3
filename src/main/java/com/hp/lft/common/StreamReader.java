package com.hp.lft.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a stream to its end on its own thread, so that a child process never blocks on a full pipe.
 * Call getResult after join.
 */
class StreamReader extends Thread {

    private final InputStream stream;
    private final StringBuilder result = new StringBuilder();

    StreamReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append('\n');
            }
        } catch (IOException e) {
            // The lines read so far are kept.
        }
    }

    String getResult() {
        return result.toString();
    }
}
