/*
 * Exposes one process-wide Random through getRand, so all callers share a single generator.
 */
package com.gt22.randomutils;

import java.util.Random;

public class Instances {

    private static final Random rand = new Random();

    public static Random getRand() {
        return rand;
    }
}
