/*
 * Data-binding mapper with no overrides; its static block builds an empty SparseIntArray and keeps
 * no reference.
 */
package com.zalvitro.healthheartrate;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }
}
