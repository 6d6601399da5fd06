/*
 * Copies one user's notification settings row into the profile record, field for field, including
 * the hide-submit-form flag and the time the row was last updated.
 */
package no.telvatro.dto;

import java.time.OffsetDateTime;

import no.telvatro.entity.UserNotificationSettingEntity;

public record ProfileDto(String userSub, String email, String name, boolean pushEnabled, boolean emailEnabled,
        boolean hideSubmitForm, OffsetDateTime updatedAt) {

    public static ProfileDto from(UserNotificationSettingEntity settings) {
        return new ProfileDto(settings.getUserSub(), settings.getEmail(), settings.getName(), settings.isPushEnabled(),
                settings.isEmailEnabled(), settings.isHideSubmitForm(), settings.getUpdatedAt());
    }
}
