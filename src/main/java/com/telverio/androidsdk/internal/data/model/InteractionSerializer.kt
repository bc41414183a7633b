package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the Interaction subtype from the "type" key, with the type names the player shows;
 * an unknown or missing type gives an EmptyInteraction.
 */
internal object InteractionSerializer : JsonContentPolymorphicSerializer<Interaction>(Interaction::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Interaction> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "cta" -> CtaInteraction.serializer()
            "shopping" -> ShoppingInteraction.serializer()
            "reply" -> ReplyInteraction.serializer()
            "binaryPoll" -> BinaryPollInteraction.serializer()
            "multiplePoll" -> MultiplePollInteraction.serializer()
            "quiz" -> QuizzesInteraction.serializer()
            else -> EmptyInteraction.serializer()
        }
}
