/*
 * Source-retained IntDef: lint checks that ints annotated with ClassSpelling are one of these nine
 * constants, 0 to 8. The annotation does not exist at runtime.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.IntDef;

/**
 * The franchise's word for a class, as the server codes it (settings classSpelling).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ClassSpelling.CLASS, ClassSpelling.RECORD, ClassSpelling.SERVICE, ClassSpelling.SPEECH, ClassSpelling.LECTURE, ClassSpelling.SEMINAR, ClassSpelling.TRAINING, ClassSpelling.APPOINTMENT, ClassSpelling.CONSULTATION})
public @interface ClassSpelling {
    // Changing a number changes what every received or stored int means.
    int CLASS = 0;
    int RECORD = 1;
    int SERVICE = 2;
    int SPEECH = 3;
    int LECTURE = 4;
    int SEMINAR = 5;
    int TRAINING = 6;
    int APPOINTMENT = 7;
    int CONSULTATION = 8;
}
