package no.telvatro.dto;

import java.util.List;

/**
 * One page of a list, with the total count over all pages.
 */
public record PageDto<T>(List<T> items, long total, int page, int pageSize) {
}
