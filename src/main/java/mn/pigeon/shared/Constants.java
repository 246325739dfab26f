/*
 * Defines integer codes for three pregnancy stages: before, during, after.
 */
package mn.pigeon.shared;

public class Constants {
    //preg status
    public static final int STATUS_BEFORE = 1;
    public static final int STATUS_PREGNANT = 2;
    public static final int STATUS_AFTER = 3;
}
