package com.f1j.data.adapter;

/**
 * The context of a data refresh.
 */
public class RefreshContext
{
}
