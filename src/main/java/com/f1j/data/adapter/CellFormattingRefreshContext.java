package com.f1j.data.adapter;

/**
 * The context of a refresh that may format the cells it writes.
 */
public class CellFormattingRefreshContext extends RefreshContext
{
}
