CREATE TABLE emails (
    id             UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    message_id     VARCHAR(998) UNIQUE,
    from_address   VARCHAR(320),
    from_name      VARCHAR(255),
    subject        VARCHAR(998),
    body_text      TEXT,
    received_at    TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now(),
    status         VARCHAR(20) NOT NULL DEFAULT 'NEW',
    due_date       DATE,
    account_number VARCHAR(64),
    jira_key       VARCHAR(64) UNIQUE,
    backed_up_at   TIMESTAMP WITH TIME ZONE
);

CREATE TABLE attachments (
    id                UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    email_id          UUID NOT NULL REFERENCES emails (id) ON DELETE CASCADE,
    filename          VARCHAR(255),
    content_type      VARCHAR(255),
    size              BIGINT NOT NULL DEFAULT 0,
    storage_path      VARCHAR(1024),
    pdf_text          TEXT,
    text_extracted_at TIMESTAMP WITH TIME ZONE,
    created_at        TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);
CREATE INDEX attachments_email_id ON attachments (email_id);

CREATE TABLE comments (
    id          UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    email_id    UUID NOT NULL REFERENCES emails (id) ON DELETE CASCADE,
    author_sub  VARCHAR(255),
    author_name VARCHAR(255),
    body        TEXT NOT NULL,
    created_at  TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);
CREATE INDEX comments_email_id ON comments (email_id);

CREATE TABLE audit_log (
    id         UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now(),
    user_sub   VARCHAR(255),
    user_name  VARCHAR(255),
    action     VARCHAR(64) NOT NULL,
    details    TEXT
);
CREATE INDEX audit_log_created_at ON audit_log (created_at);

-- One row at most: the key can only be TRUE.
CREATE TABLE mail_oauth2_token (
    singleton     BOOLEAN PRIMARY KEY DEFAULT TRUE CHECK (singleton),
    user_email    VARCHAR(320),
    access_token  TEXT,
    refresh_token TEXT,
    token_expiry  TIMESTAMP WITH TIME ZONE,
    updated_at    TIMESTAMP WITH TIME ZONE
);

CREATE TABLE user_notification_settings (
    user_sub         VARCHAR(255) PRIMARY KEY,
    email            VARCHAR(320),
    name             VARCHAR(255),
    push_enabled     BOOLEAN NOT NULL DEFAULT FALSE,
    email_enabled    BOOLEAN NOT NULL DEFAULT FALSE,
    hide_submit_form BOOLEAN NOT NULL DEFAULT FALSE,
    updated_at       TIMESTAMP WITH TIME ZONE
);

CREATE TABLE push_subscriptions (
    id         UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    user_sub   VARCHAR(255) NOT NULL,
    endpoint   TEXT NOT NULL UNIQUE,
    p256dh     VARCHAR(255),
    auth       VARCHAR(255),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);

CREATE TABLE pending_notifications (
    id         UUID PRIMARY KEY DEFAULT gen_random_uuid(),
    title      VARCHAR(255),
    body       TEXT,
    url        VARCHAR(1024),
    created_at TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT now()
);
