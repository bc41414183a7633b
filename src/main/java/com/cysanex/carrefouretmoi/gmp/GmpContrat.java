/*
 * Declares the two roles of the GMP feature: Action, implemented by GmpManager, covers persisted
 * counters, enrolment, opt-in and record building, while View covers screens shown after sign-ups
 * and a request to show a chosen GMP screen.
 */
package com.cysanex.carrefouretmoi.gmp;

import java.util.Map;

/**
 * GMP contrat
 *
 */
public interface GmpContrat {

    interface Action{

        int loadStateExclusivite();

        void saveStateExclusivite(int state);

        int loadStatePresque();

        void saveStatePresque(int state);

        boolean isFid();

        boolean isEspacePerso();

        boolean isOptin();

        void setAndSaveOptinToTrue();

        boolean isEnrolled();

        void doEnrolmentOk();

        void resetEnrolment();

        void initCardEPProcessFromGMP();

        Map<String, Object> prepareOptinRecord();

        void prepareNewsLetterRecordFromPersonalSpace(Map<String, Object> record);
    }

    interface View{

        void doAbonneAfterFid();

        void doAbonneAfterEP();

        /**
         * Takes the screen to show and the callback the main button runs, with the same shape as
         * GmpDialog.forGmp.
         */
        void forGmp(GmpDialog.ViewChooser who, GmpDialog.OnClickBtn action);

    }

}
