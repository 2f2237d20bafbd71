/*
 * Holds the immutable state of a sign-in and sign-up screen: form inputs, an AuthState, progress
 * and result flags, an optional error, and OTP and WhatsApp fields. Changes are made by building a
 * new instance through copy. In copy, a bitmask decides which of the thirteen fields keep the
 * original's value. equals, hashCode and toString all cover the same thirteen fields, so two
 * models match only when every field matches.
 */
package com.valbevan.app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUiModel {
    public final boolean loading;
    public final String mobile;
    public final String otpCode;
    public final AuthState state;
    public final boolean showOtpDialog;
    public final boolean signupSuccess;
    public final String whatsappTemplate;
    public final String fullName;
    public final String referralCode;
    public final boolean loginSuccess;
    public final String whatsappNumber;
    public final String password;
    public final String error;

    /**
     * Six parameters must not be null (mobile, fullName, password, referralCode, state and
     * otpCode); a null among them makes checkNotNullParameter throw. error, whatsappNumber and
     * whatsappTemplate are not checked and may be null.
     */
    public AuthUiModel(String mobile, String fullName, String password, String referralCode, AuthState state, boolean loading, String error, boolean loginSuccess, boolean signupSuccess, boolean showOtpDialog, String otpCode, String whatsappNumber, String whatsappTemplate) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(referralCode, "referralCode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        this.mobile = mobile;
        this.fullName = fullName;
        this.password = password;
        this.referralCode = referralCode;
        this.state = state;
        this.loading = loading;
        this.error = error;
        this.loginSuccess = loginSuccess;
        this.signupSuccess = signupSuccess;
        this.showOtpDialog = showOtpDialog;
        this.otpCode = otpCode;
        this.whatsappNumber = whatsappNumber;
        this.whatsappTemplate = whatsappTemplate;
    }

    // Each bit of mask keeps the corresponding value of originalModel instead of the given one.
    public static AuthUiModel copy(AuthUiModel originalModel, String mobile, String fullName, String password, String referralCode, AuthState state, boolean loading, String error, boolean loginSuccess, boolean signupSuccess, boolean showOtpDialog, String otpCode, String whatsappNumber, String whatsappTemplate, int mask) {
        String newMobile;
        // The bits run from 1 (mobile) up to 4096 (whatsappTemplate), in constructor order, and
        // bits above 4096 are ignored. To change only loading, pass 8191 minus 32, which is 8159.
        // That keeps the other twelve fields and takes loading from the argument.
        if ((mask & 1) != 0) {
            newMobile = originalModel.mobile;
        } else {
            newMobile = mobile;
        }
        String newFullName;
        if ((mask & 2) != 0) {
            newFullName = originalModel.fullName;
        } else {
            newFullName = fullName;
        }
        String newPassword;
        if ((mask & 4) != 0) {
            newPassword = originalModel.password;
        } else {
            newPassword = password;
        }
        String newReferralCode;
        if ((mask & 8) != 0) {
            newReferralCode = originalModel.referralCode;
        } else {
            newReferralCode = referralCode;
        }
        AuthState newState;
        if ((mask & 16) != 0) {
            newState = originalModel.state;
        } else {
            newState = state;
        }
        boolean newLoading;
        if ((mask & 32) != 0) {
            newLoading = originalModel.loading;
        } else {
            newLoading = loading;
        }
        String newError;
        if ((mask & 64) != 0) {
            newError = originalModel.error;
        } else {
            newError = error;
        }
        boolean newLoginSuccess;
        if ((mask & 128) != 0) {
            newLoginSuccess = originalModel.loginSuccess;
        } else {
            newLoginSuccess = loginSuccess;
        }
        boolean newSignupSuccess;
        if ((mask & 256) != 0) {
            newSignupSuccess = originalModel.signupSuccess;
        } else {
            newSignupSuccess = signupSuccess;
        }
        boolean newShowOtpDialog;
        if ((mask & 512) != 0) {
            newShowOtpDialog = originalModel.showOtpDialog;
        } else {
            newShowOtpDialog = showOtpDialog;
        }
        String newOtpCode;
        if ((mask & 1024) != 0) {
            newOtpCode = originalModel.otpCode;
        } else {
            newOtpCode = otpCode;
        }
        String newWhatsappNumber;
        if ((mask & 2048) != 0) {
            newWhatsappNumber = originalModel.whatsappNumber;
        } else {
            newWhatsappNumber = whatsappNumber;
        }
        String newWhatsappTemplate;
        if ((mask & 4096) != 0) {
            newWhatsappTemplate = originalModel.whatsappTemplate;
        } else {
            newWhatsappTemplate = whatsappTemplate;
        }
        // This dereferences originalModel, so a null original fails here even when the mask is 0
        // and no field was read from it.
        originalModel.getClass();
        // The checks run after merging. A null argument for a checked field throws only when its
        // mask bit is clear; with the bit set, the original's value replaces it.
        Intrinsics.checkNotNullParameter(newMobile, "mobile");
        Intrinsics.checkNotNullParameter(newFullName, "fullName");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newReferralCode, "referralCode");
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newOtpCode, "otpCode");
        return new AuthUiModel(newMobile, newFullName, newPassword, newReferralCode, newState, newLoading, newError, newLoginSuccess, newSignupSuccess, newShowOtpDialog, newOtpCode, newWhatsappNumber, newWhatsappTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUiModel)) {
            return false;
        }
        AuthUiModel authUiModel = (AuthUiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, which lets the nullable error and
        // WhatsApp fields compare safely. password and otpCode take part in equality too.
        if (!Intrinsics.areEqual(this.mobile, authUiModel.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, authUiModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, authUiModel.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralCode, authUiModel.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, authUiModel.state)) {
            return false;
        }
        if (this.loading != authUiModel.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, authUiModel.error)) {
            return false;
        }
        if (this.loginSuccess != authUiModel.loginSuccess) {
            return false;
        }
        if (this.signupSuccess != authUiModel.signupSuccess) {
            return false;
        }
        if (this.showOtpDialog != authUiModel.showOtpDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpCode, authUiModel.otpCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whatsappNumber, authUiModel.whatsappNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whatsappTemplate, authUiModel.whatsappTemplate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the same set that equals compares, multiplying by 31
        // between steps, so equal models always hash alike.
        int result = HashHelper.addHash(HashHelper.addHash(HashHelper.addHash(this.mobile.hashCode() * 31, 31, this.fullName), 31, this.password), 31, this.referralCode);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int withState = ((this.state.hashCode() + result) * 31 + (this.loading ? 1231 : 1237)) * 31;
        String error = this.error;
        // A null error adds 0 instead of calling hashCode, and the same holds below for
        // whatsappNumber and whatsappTemplate.
        int withOtpCode = HashHelper.addHash(((((withState + (error == null ? 0 : error.hashCode())) * 31 + (this.loginSuccess ? 1231 : 1237)) * 31 + (this.signupSuccess ? 1231 : 1237)) * 31 + (this.showOtpDialog ? 1231 : 1237)) * 31, 31, this.otpCode);
        String whatsappNumber = this.whatsappNumber;
        int withNumber = (withOtpCode + (whatsappNumber == null ? 0 : whatsappNumber.hashCode())) * 31;
        String whatsappTemplate = this.whatsappTemplate;
        return withNumber + (whatsappTemplate != null ? whatsappTemplate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed as stored, password and otpCode included.
        StringBuilder sb = new StringBuilder("AuthUiModel(mobile=");
        sb.append(this.mobile);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", referralCode=");
        sb.append(this.referralCode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", loginSuccess=");
        sb.append(this.loginSuccess);
        sb.append(", signupSuccess=");
        sb.append(this.signupSuccess);
        sb.append(", showOtpDialog=");
        sb.append(this.showOtpDialog);
        sb.append(", otpCode=");
        sb.append(this.otpCode);
        sb.append(", whatsappNumber=");
        sb.append(this.whatsappNumber);
        sb.append(", whatsappTemplate=");
        return StringBuilderHelper.appendAndBuild(sb, this.whatsappTemplate, ")");
    }
}
