package com.svkj.basemvvm;

import androidx.databinding.MergedDataBinderMapper;

/** Stand-in for the library's data binding mapper (not served): its own layouts are not rebuilt, so it maps none. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
