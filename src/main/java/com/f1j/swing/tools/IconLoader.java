package com.f1j.swing.tools;

import com.f1j.util.RscBase;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads the images that resource tables name.
 */
public class IconLoader
{
    /**
     * The image resource that the index names, beside the resource table's class; null when it
     * is missing.
     */
    public static ImageIcon loadIcon(RscBase rsc, int index)
    {
        URL url = rsc.getClass().getResource(rsc.getString(index));
        return url == null ? null : new ImageIcon(url);
    }
}
