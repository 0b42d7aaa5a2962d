// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

public class RandomSource {
    private final Random random = new Random();
    /** Outcomes chosen by a test or the example: m_188503_ takes these first, in order. */
    public final Deque<Integer> next = new ArrayDeque<>();

    public int m_188503_(int bound) {
        return next.isEmpty() ? random.nextInt(bound) : next.poll();
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
