// Stand-in name for an R8-renamed Runnable in Guava's concurrent package (only cast to, never run here).
package com.google.common.util.concurrent;

public interface t_2 extends Runnable {
}
