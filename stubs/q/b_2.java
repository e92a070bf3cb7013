// Stand-in for the picker wheel's divider type under its decompiled name (the contrarywind wheel is not served by any registry).
package q;

/** FILL: dividers span the whole width; WRAP: they span the widest item only. */
public enum b_2 {
    FILL, WRAP
}
