/*
 * Fixed set of feedback categories, each pairing an explicit numeric id from 1 to 8 with a
 * Portuguese display label, exposed in declaration order through getEntries.
 */
package com.syrenor.neobox.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackType {
    NO_SIGNAL(1, "Sem sinal ou tela preta"),
    NO_SOUND(2, "Não há som ou volume baixo"),
    REPEAT_CONTENT(3, "Repetindo parte do conteúdo"),
    FREEZING(4, "Tela congelada ou travada"),
    EPG_ERROR(5, "EPG vazia ou com erro"),
    PLAYBACK_ERROR(6, "Erro de reprodução"),
    LANGUAGE_ERROR(7, "Erro de idioma"),
    OTHERS(8, "Outros");

    private static final EnumEntries<FeedbackType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids are assigned in the constructor and do not depend on ordinal, so reordering constants
     * keeps each id; they run 1 to 8, apart from VodFeedbackType's 10 to 18.
     */
    private final int id;
    private final String description;

    public static EnumEntries<FeedbackType> getEntries() {
        return ENTRIES;
    }

    FeedbackType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final int getId() {
        return id;
    }
}
