package com.lanneza.qbet.romanticsms.database.model;

/**
 * One stored favourite: its row id and the quote's text.
 */
public class FavoriteEntry {
    /**
     * The row key. deleteFavorite matches on this alone.
     */
    private final long id;
    private final String quote;

    public FavoriteEntry(long id, String quote) {
        this.id = id;
        this.quote = quote;
    }

    public long getId() {
        return id;
    }

    public String getQuote() {
        return quote;
    }
}
