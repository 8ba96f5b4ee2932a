package com.f1j.ui;

import com.f1j.paint.c0;

/**
 * An image that draws itself on a paint target.
 */
public interface jr
{
    void drawImage(c0 target, int x, int y, int w, int h, Object observer);
}
