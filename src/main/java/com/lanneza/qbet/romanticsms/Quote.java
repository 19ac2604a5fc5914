package com.lanneza.qbet.romanticsms;

/**
 * One quote of a category file; its text is what the screens show.
 */
public class Quote {
    private final String text;

    public Quote(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns the bare text, so anything that prints a Quote shows just the quote.
        return text;
    }
}
