package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * Which of the franchise's words a resource's replacement is about.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({SpellingType.CLUB, SpellingType.TRAINER, SpellingType.CLASS})
public @interface SpellingType {
    int CLUB = 0;
    int TRAINER = 1;
    int CLASS = 2;
}
