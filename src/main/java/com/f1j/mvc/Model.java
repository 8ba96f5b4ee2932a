package com.f1j.mvc;

/**
 * A model of the model-view-controller parts.
 */
public interface Model
{
}
