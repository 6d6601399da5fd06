package no.telvatro.service;

import io.quarkus.narayana.jta.QuarkusTransaction;
import jakarta.enterprise.context.ApplicationScoped;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import no.telvatro.entity.AttachmentEntity;
import no.telvatro.entity.EmailEntity;

/**
 * Finds an invoice's due date in its text: the first date after a word such as "forfallsdato" or
 * "due date".
 */
@ApplicationScoped
public class DueDateService {

    // A few characters that are neither letters nor digits may stand between word and date, as in
    // "Forfallsdato: 15.01.2027". Four-digit years are tried before two, so "15.01.2027" is not
    // read as "15.01.20".
    private static final Pattern DUE_DATE = Pattern.compile("(?iu)(forfallsdato|forfall|betalingsfrist|due date)"
            + "[^\\p{L}\\p{N}]{0,5}(\\d{1,2}\\.\\d{1,2}\\.\\d{4}|\\d{1,2}\\.\\d{1,2}\\.\\d{2}|\\d{4}-\\d{2}-\\d{2}"
            + "|\\d{1,2}/\\d{1,2}/\\d{4})(?!\\d)");
    private static final List<DateTimeFormatter> FORMATS = List.of("d.M.uuuu", "d.M.uu", "uuuu-MM-dd", "d/M/uuuu")
            .stream().map(f -> DateTimeFormatter.ofPattern(f).withResolverStyle(ResolverStyle.STRICT)).toList();

    /** The due date named in the text, or null when it names none. */
    public LocalDate find(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = DUE_DATE.matcher(text);
        while (matcher.find()) {
            for (DateTimeFormatter format : FORMATS) {
                try {
                    return LocalDate.parse(matcher.group(2), format);
                } catch (DateTimeParseException notThisForm) {
                    // Try the next form; a date like 31.02.2027 matches none and is passed over.
                }
            }
        }
        return null;
    }

    /**
     * Gives each email without a due date the one its body or PDF texts name; answers how many got
     * one.
     */
    public int backfill() {
        return QuarkusTransaction.requiringNew().call(() -> {
            int updated = 0;
            for (EmailEntity email : EmailEntity.<EmailEntity>list("dueDate is null")) {
                StringBuilder text = new StringBuilder(email.getBodyText() == null ? "" : email.getBodyText());
                for (AttachmentEntity attachment : AttachmentEntity.findByEmailId(email.getId())) {
                    if (attachment.getPdfText() != null) {
                        text.append('\n').append(attachment.getPdfText());
                    }
                }
                LocalDate dueDate = find(text.toString());
                if (dueDate != null) {
                    email.setDueDate(dueDate);
                    updated++;
                }
            }
            return updated;
        });
    }
}
