/*
 * Converts between the UX layer's types and the SDK's public and network types. UX events become
 * public RoktEvent values, and UX event types become network event types. Plugin view state is
 * converted in both directions. Each converter is a stateless mapping, and inputs it does not
 * cover throw an exception rather than falling back to a default.
 */
package com.raltetia.roktsdk;

import com.raltetia.core.models.PluginViewState;
import com.raltetia.network.model.event.NetworkEventType;
import com.raltetia.roktux.RoktViewState;
import com.raltetia.roktux.event.EventType;
import com.raltetia.roktux.event.RoktUxEvent;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class RoktViewModelKt {
    /**
     * Tests the event against each known UX subtype in turn. Every branch carries the layout id
     * across, and each Layout event becomes the Placement event of the same kind, for example
     * LayoutReady to PlacementReady. A subtype not listed here throws IllegalArgumentException.
     */
    static final RoktEvent toEvent(RoktUxEvent event) {
        if (event instanceof RoktUxEvent.LayoutCompleted) {
            return new RoktEvent.PlacementCompleted(((RoktUxEvent.LayoutCompleted) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.LayoutFailure) {
            return new RoktEvent.PlacementFailure(((RoktUxEvent.LayoutFailure) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.LayoutClosed) {
            return new RoktEvent.PlacementClosed(((RoktUxEvent.LayoutClosed) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.LayoutInteractive) {
            return new RoktEvent.PlacementInteractive(((RoktUxEvent.LayoutInteractive) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.LayoutReady) {
            return new RoktEvent.PlacementReady(((RoktUxEvent.LayoutReady) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.OfferEngagement) {
            return new RoktEvent.OfferEngagement(((RoktUxEvent.OfferEngagement) event).getLayoutId());
        }
        if (event instanceof RoktUxEvent.PositiveEngagement) {
            return new RoktEvent.PositiveEngagement(((RoktUxEvent.PositiveEngagement) event).getLayoutId());
        }
        // The last two cases are nested in the negative. Anything that is neither OpenUrl nor
        // CartItemInstantPurchase throws, the purchase is handled inside, and OpenUrl drops
        // through to the final return.
        if (!(event instanceof RoktUxEvent.OpenUrl)) {
            if (!(event instanceof RoktUxEvent.CartItemInstantPurchase)) {
                throw new IllegalArgumentException("Unsupported event type");
            }
            RoktUxEvent.CartItemInstantPurchase purchase = (RoktUxEvent.CartItemInstantPurchase) event;
            // All purchase fields are passed by position, so their order here must match the
            // RoktEvent.CartItemInstantPurchase constructor.
            return new RoktEvent.CartItemInstantPurchase(purchase.getLayoutId(), purchase.getCartItemId(), purchase.getCatalogItemId(), purchase.getCurrency(), purchase.getDescription(), purchase.getLinkedProductId(), purchase.getTotalPrice(), purchase.getQuantity(), purchase.getUnitPrice());
        }
        RoktUxEvent.OpenUrl openUrl = (RoktUxEvent.OpenUrl) event;
        return new RoktEvent.OpenUrl(openUrl.getLayoutId(), openUrl.getUrl());
    }

    /**
     * Maps each UX event type to the network enum constant of the same name, with
     * SignalSdkDiagnostic as the one exception.
     */
    static final NetworkEventType toNetworkEventType(EventType eventType) {
        switch (eventType) {
            case SignalViewed:
                return NetworkEventType.SignalViewed;
            case SignalInitialize:
                return NetworkEventType.SignalInitialize;
            case SignalGatedResponse:
                return NetworkEventType.SignalGatedResponse;
            case SignalResponse:
                return NetworkEventType.SignalResponse;
            case SignalDismissal:
                return NetworkEventType.SignalDismissal;
            // Diagnostic events have no network event type here, so requesting one throws
            // IllegalArgumentException instead of returning a value.
            case SignalSdkDiagnostic:
                throw new IllegalArgumentException("SignalSdkDiagnostic is not supported");
            case SignalLoadComplete:
                return NetworkEventType.SignalLoadComplete;
            case SignalImpression:
                return NetworkEventType.SignalImpression;
            case SignalActivation:
                return NetworkEventType.SignalActivation;
            case SignalCartItemInstantPurchaseInitiated:
                return NetworkEventType.SignalCartItemInstantPurchaseInitiated;
            // Reached only by an enum constant with no case above, matching the exhaustiveness
            // error of a Kotlin when.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * PluginViewState takes offerIndex as its second argument, while RoktViewState takes it
     * fourth, after both state maps. The two converters reorder their arguments to match.
     */
    static final PluginViewState toPluginViewState(RoktViewState state) {
        return new PluginViewState(state.getPluginId(), state.getOfferIndex(), state.getCustomStates(), state.getOfferCustomStates(), state.getPluginDismissed());
    }

    /**
     * Reads each field into a local, then passes them in RoktViewState's order: id, custom states,
     * offer custom states, offer index, dismissed flag.
     */
    static final RoktViewState toRoktViewState(PluginViewState state) {
        String pluginId = state.getPluginId();
        int offerIndex = state.getOfferIndex();
        Map<String, Integer> customStates = state.getCustomStates();
        Map<String, Map<String, Integer>> offerCustomStates = state.getOfferCustomStates();
        boolean pluginDismissed = state.getPluginDismissed();
        return new RoktViewState(pluginId, customStates, offerCustomStates, offerIndex, pluginDismissed);
    }
}
