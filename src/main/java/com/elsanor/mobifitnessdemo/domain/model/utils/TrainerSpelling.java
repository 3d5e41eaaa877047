/*
 * Lists the nine codes a server setting uses for the franchise's word for a trainer. Through
 * IntDef, lint checks that an annotated int holds one of these codes; SOURCE retention drops the
 * annotation after compilation.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * The franchise's word for a trainer, as the server codes it (settings trainerSpelling).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({TrainerSpelling.INSTRUCTOR, TrainerSpelling.TRAINER, TrainerSpelling.TUTOR, TrainerSpelling.STAFF, TrainerSpelling.MASTER, TrainerSpelling.SPEAKER, TrainerSpelling.LECTURER, TrainerSpelling.SPECIALIST, TrainerSpelling.DOCTOR})
public @interface TrainerSpelling {
    // The codes run from 0 to 8 with no gaps.
    int INSTRUCTOR = 0;
    int TRAINER = 1;
    int TUTOR = 2;
    int STAFF = 3;
    int MASTER = 4;
    int SPEAKER = 5;
    int LECTURER = 6;
    int SPECIALIST = 7;
    int DOCTOR = 8;
}
