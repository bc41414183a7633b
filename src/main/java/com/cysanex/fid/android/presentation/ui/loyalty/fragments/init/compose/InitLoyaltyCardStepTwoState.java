/*
 * Models the step-two states as five stateless classes under one interface: empty, error,
 * empty-field error, valid and uninitialized. Each class exposes a shared INSTANCE and compares
 * equal to any object of its own class and to nothing else. Each also returns a fixed hash code
 * and prints a short name. Callers can therefore match states by type or by equals without
 * depending on object identity.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton states of the second step of the loyalty card initialization.
 */
public interface InitLoyaltyCardStepTwoState{
    /**
     * Empty state: equals accepts any EmptyState, so EmptyState.INSTANCE.equals(new EmptyState())
     * is true, while equals(null) fails the instanceof test and is false.
     */
    @StabilityInferred(parameters = 1)
    public static final class EmptyState implements InitLoyaltyCardStepTwoState{
        public static final int stabilityVersion=0;
        @NotNull
        public static final EmptyState INSTANCE=new EmptyState();

        @Override
        public boolean equals(@Nullable Object other){
            if(this==other){
                return true;
            }
            if(!(other instanceof EmptyState)){
                return false;
            }
            return true;
        }

        /**
         * A fixed value, consistent with equals because every EmptyState is equal to every other.
         */
        @Override
        public int hashCode(){
            return 101519737;
        }

        @Override
        @NotNull
        public String toString(){
            return "Empty";
        }
    }

    /**
     * Error state: a plain marker with no fields, so it carries no cause, and equality depends
     * only on the class.
     */
    @StabilityInferred(parameters = 1)
    public static final class ErrorState implements InitLoyaltyCardStepTwoState{
        public static final int stabilityVersion=0;
        @NotNull
        public static final ErrorState INSTANCE=new ErrorState();

        @Override
        public boolean equals(@Nullable Object other){
            if(this==other){
                return true;
            }
            if(!(other instanceof ErrorState)){
                return false;
            }
            return true;
        }

        @Override
        public int hashCode(){
            return 101670452;
        }

        @Override
        @NotNull
        public String toString(){
            return "Error";
        }
    }

    /**
     * Empty-field error state: equals returns false for other states. For example,
     * EmptyFieldErrorState.INSTANCE.equals(ErrorState.INSTANCE) fails the instanceof check.
     */
    @StabilityInferred(parameters = 1)
    public static final class EmptyFieldErrorState implements InitLoyaltyCardStepTwoState{
        public static final int stabilityVersion=0;
        @NotNull
        public static final EmptyFieldErrorState INSTANCE=new EmptyFieldErrorState();

        @Override
        public boolean equals(@Nullable Object other){
            if(this==other){
                return true;
            }
            if(!(other instanceof EmptyFieldErrorState)){
                return false;
            }
            return true;
        }

        @Override
        public int hashCode(){
            return -1047988345;
        }

        /**
         * Gives the bare name with no State suffix, here EmptyFieldError.
         */
        @Override
        @NotNull
        public String toString(){
            return "EmptyFieldError";
        }
    }

    /**
     * Valid state: an immutable singleton whose equals and hashCode depend only on its type.
     */
    @StabilityInferred(parameters = 1)
    public static final class ValidState implements InitLoyaltyCardStepTwoState{
        public static final int stabilityVersion=0;
        @NotNull
        public static final ValidState INSTANCE=new ValidState();

        @Override
        public boolean equals(@Nullable Object other){
            if(this==other){
                return true;
            }
            if(!(other instanceof ValidState)){
                return false;
            }
            return true;
        }

        @Override
        public int hashCode(){
            return 116857896;
        }

        @Override
        @NotNull
        public String toString(){
            return "Valid";
        }
    }

    /**
     * Uninitialized state: its toString returns "Uninitialized", the text seen when the state is
     * printed.
     */
    @StabilityInferred(parameters = 1)
    public static final class UninitializedState implements InitLoyaltyCardStepTwoState{
        public static final int stabilityVersion=0;
        @NotNull
        public static final UninitializedState INSTANCE=new UninitializedState();

        @Override
        public boolean equals(@Nullable Object other){
            if(this==other){
                return true;
            }
            if(!(other instanceof UninitializedState)){
                return false;
            }
            return true;
        }

        @Override
        public int hashCode(){
            return -1736028473;
        }

        @Override
        @NotNull
        public String toString(){
            return "Uninitialized";
        }
    }
}
