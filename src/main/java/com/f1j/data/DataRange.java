package com.f1j.data;

/**
 * A named range of cells that a data query writes into.
 */
public interface DataRange
{
    String getName();

    int getCellFormattingMode();
}
