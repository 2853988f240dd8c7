package com.prisatix.ec1.modals;

/**
 * One promoted app. drawableID2 may be -1 or 0 when the app has no second image.
 */
public class AppPromote {
    public String code;
    public String packageName;
    public String title;
    public String description;
    public int drawableID1;
    public int drawableID2;

    public AppPromote(String code, String packageName, String title, String description, int drawableID1, int drawableID2) {
        this.code = code;
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.drawableID1 = drawableID1;
        this.drawableID2 = drawableID2;
    }
}
