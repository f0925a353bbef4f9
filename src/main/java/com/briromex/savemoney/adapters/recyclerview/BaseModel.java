package com.briromex.savemoney.adapters.recyclerview;

/**
 * BaseModel is a base interface that used to be extended in adapter.
 */
public interface BaseModel {
    /**
     * Must equal the getType of the factory that renders this model, or CommonAdapter cannot
     * resolve its view type.
     */
    String getType();
}
