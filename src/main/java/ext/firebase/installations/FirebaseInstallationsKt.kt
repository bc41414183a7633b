package ext.firebase.installations

import ext.firebase.installations.FirebaseInstallations
import firebase.FirebaseAppInstance
import firebase.FirebaseNamespace

/**
 * Returning the Firebase Installations for the default Firebase app.
 */
fun FirebaseNamespace.getFirebaseInstallations(): FirebaseInstallations = FirebaseInstallations.getInstance()

/**
 * Returning the Firebase Installations for a provided Firebase app instance.
 */
fun FirebaseNamespace.getFirebaseInstallations(app: FirebaseAppInstance): FirebaseInstallations =
    FirebaseInstallations.getInstance(app)
