/*
 * Source-retained IntDef limiting annotated ints to six constants numbered 0 to 5 without gaps.
 * The check is compile-time only.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Grammatical case of a word form in a grammatical_case_* array.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({GrammaticalCase.NOMINATIVUS, GrammaticalCase.GENITIVUS, GrammaticalCase.DATIVUS, GrammaticalCase.ACCUSATIVUS, GrammaticalCase.INSTRUMENTALIS, GrammaticalCase.PRAEPOSITIONALIS})
public @interface GrammaticalCase {
    // Renumbering changes which form any passed or stored int selects.
    int NOMINATIVUS = 0;
    int GENITIVUS = 1;
    int DATIVUS = 2;
    int ACCUSATIVUS = 3;
    int INSTRUMENTALIS = 4;
    int PRAEPOSITIONALIS = 5;
}
