package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Genus of a word form in a genus_case_* array.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({GenusCase.HE, GenusCase.SHE, GenusCase.IT, GenusCase.WE_THEY})
public @interface GenusCase {
    int HE = 0;
    int SHE = 1;
    int IT = 2;
    int WE_THEY = 3;
}
