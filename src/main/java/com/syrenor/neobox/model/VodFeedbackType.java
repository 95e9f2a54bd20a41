/*
 * Fixed set of playback feedback categories, each pairing an explicit id from 10 to 18 with a
 * Portuguese display label, exposed in declaration order through getEntries.
 */
package com.syrenor.neobox.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VodFeedbackType {
    ABNORMAL_EXIT(10, "Saída anormal"),
    BLACK_SCREEN(11, "Tela preta"),
    AUDIO_NOT_SYNC(12, "Áudio fora de sincronia"),
    CANNOT_PLAY(13, "Não consegue reproduzir"),
    REPEAT_CONTENT(14, "Repetição de conteúdo"),
    IMAGE_RESOLUTION(15, "Resolução da imagem"),
    RESOLUTION_LOW(16, "Resolução muito baixa"),
    DETAILS_ERROR(17, "Erro nos detalhes"),
    OTHERS(18, "Outros");

    private static final EnumEntries<VodFeedbackType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids 10 to 18 do not overlap FeedbackType's 1 to 8, yet REPEAT_CONTENT and OTHERS exist in
     * both enums with different ids, so an id alone must be read together with its enum type.
     */
    private final int id;
    private final String description;

    public static EnumEntries<VodFeedbackType> getEntries() {
        return ENTRIES;
    }

    VodFeedbackType(int id, String description) {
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
