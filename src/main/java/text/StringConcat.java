package text;

public final class StringConcat {
    /**
     * The prefix comes first: concat(7, "0") is "07".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
