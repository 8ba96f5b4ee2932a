package com.f1j.ss;

/**
 * Options of a workbook read.
 */
public class ReadParams
{
}
