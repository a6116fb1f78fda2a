package com.lorvirio.dmqh.debug;

/**
 * One recorded tap, in design coordinates; toString gives the "time;x;y" line that readBug parses.
 */
public class DebugInput {

    public long time;
    public int x;
    public int y;

    public DebugInput(long time, int x, int y) {
        this.time = time;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // Fields are joined by ';' with no trailing separator, so each line splits into exactly
        // three numbers.
        return time + ";" + x + ";" + y;
    }
}
