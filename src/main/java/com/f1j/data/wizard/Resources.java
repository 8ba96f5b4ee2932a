/*
 * Gives the wizard's layout and style names, with their icon paths, from one shared table.
 */
package com.f1j.data.wizard;

import com.f1j.util.Group;
import com.f1j.util.RscBase;

/**
 * The names and icon resources of the wizard's layouts (0-9) and styles (11-26).
 */
public class Resources extends RscBase
{
    /**
     * Even indices hold names and the following odd index holds the icon path: Outline is at 4 and
     * its icon at 5. Index 10 is null, so the styles start at 11.
     */
    private static final String[] STRINGS = {
        "Stepped", "images/stepped.gif",
        "Block", "images/block.gif",
        "Outline", "images/outline.gif",
        "Align Left", "images/alignleft.gif",
        "Align Right", "images/alignright.gif",
        null,
        "Black", "images/black.gif",
        "Bold", "images/bold.gif",
        "Bright Blue", "images/brightblue.gif",
        "Casual", "images/casual.gif",
        "Corporate", "images/corporate.gif",
        "Formal", "images/formal.gif",
        "Soft Gray", "images/softgray.gif",
        "Plain", "images/plain.gif"
    };

    private static final Resources INSTANCE = new Resources();

    /**
     * The group is not used; every caller gets the same instance.
     */
    public static Resources getInstance(Group group)
    {
        return INSTANCE;
    }

    public String getString(int index)
    {
        // Indices outside 0-26 throw ArrayIndexOutOfBoundsException.
        return STRINGS[index];
    }
}
