package com.hp.lft.report.internal;

import com.hp.lft.report.VerificationData;

/**
 * Presents the values row of a verification's result table: one cell for each parameter.
 */
interface VerificationResultValuePresenter {

    String presentValue(VerificationData verificationData, boolean verificationPassed, boolean expectArgumentExists);
}
