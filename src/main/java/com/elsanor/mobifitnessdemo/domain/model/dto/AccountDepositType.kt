/*
 * Limits annotated strings to the three deposit-type constants through StringDef lint checks, and
 * runtime retention keeps the annotation visible to reflection.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

import androidx.annotation.StringDef

@Retention(AnnotationRetention.RUNTIME)
@StringDef(
    AccountDepositType.BONUS,
    AccountDepositType.ADVANCE,
    AccountDepositType.REGULAR,
)
annotation class AccountDepositType {
    companion object {
        const val BONUS = "bonus"
        const val ADVANCE = "advance"
        const val REGULAR = "regular"
    }
}
