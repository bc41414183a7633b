package com.cysanex.mobile.android.fidelity.model;

import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Données d'une famille, présentées de façon plus complète que avec le modèle existant.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompleteFamilyDataInternet {

    /** Le TAG pour les logs. */
    private static final String TAG = CompleteFamilyDataInternet.class.getName();
    /**
     * Format de date pour les dates de naissance du compte. Constante publique. Le format doit rester
     * "ddMMyyyy".
     */
    public static SimpleDateFormat BIRTHDAY_DATE_FORMAT = new SimpleDateFormat("ddMMyyyy");

    /** Le genre Masculin. */
    public static final String GENDER_M = "M";
    /** Le genre Féminin. */
    public static final String GENDER_F = "F";
    /** Formatteur en euros. */
    private static final DecimalFormat frenchFormat;
    static {
        // Both patterns end in a euro sign and use French symbols; 1234.5 prints as 1 234,50 €.
        frenchFormat = new DecimalFormat("####,##0.00 €;-####,##0.00 €");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.FRANCE);
        frenchFormat.setDecimalFormatSymbols(symbols);
    }

    /** La clé de compte. */
    @JsonProperty("CLE_COMPTE")
    @SerializedName("CLE_COMPTE")
    private String cleCompte;

    /**
     * Both Gson and Jackson annotations are present, so either library maps these keys.
     */
    @SerializedName("NOM_PORTEUR")
    @JsonProperty("NOM_PORTEUR")
    private String nom;

    @SerializedName("PRENOM_PORTEUR")
    @JsonProperty("PRENOM_PORTEUR")
    private String prenom;

    /** Le montant économisé. */
    @JsonProperty("ECONOMIES_CUMULEES")
    @SerializedName("ECONOMIES_CUMULEES")
    private Float economiesCummulees = (float) 0;

    /** les avantages, sousr forme de nombre dans le Json. */
    @JsonProperty("SOMME_AVANTAGES")
    @SerializedName("SOMME_AVANTAGES")
    private Float sommeAvantages = (float) 0;

    /** Le montant, sous forme de nombre. */
    @JsonProperty("SOLDE_3112")
    @SerializedName("SOLDE_3112")
    private Float solde3112 = (float) 0;

    /** Le montant du compte courant. */
    @JsonProperty("currentAccountBalance")
    @SerializedName("currentAccountBalance")
    private String currentAccountBalance = "";

    /** Le genre de la civilité. */
    @JsonProperty("CLE_CIVILITE")
    @SerializedName("CLE_CIVILITE")
    private String cleCivilite;

    /** La date de naissance. */
    @JsonProperty("DATE_NAISSANCE_PORTEUR")
    @SerializedName("DATE_NAISSANCE_PORTEUR")
    private String dateNaissance;

    /** Le code postal. */
    @JsonProperty("CODE_POSTAL")
    @SerializedName("CODE_POSTAL")
    private String codePostal;

    /** Solde de la cagnotte. */
    private String soldeCagnotte;

    /** La date de la cagnotte. */
    private String dateCagnotte;

    /** La date d'autilisation. */
    private String dateAutiliser;

    /** La date cummulée. */
    private String dateCumulee;

    /** L'email du compte. */
    @JsonProperty("EMAIL_PERSO")
    @SerializedName("EMAIL_PERSO")
    private String emailPerso;

    /**
     * Vide constructeur.
     */
    public CompleteFamilyDataInternet() {
    }

    /**
     * Constructeur.
     * 
     * @param cleCompte
     *            clé de compte
     * @param economiesCummulees
     *            l'argent économisé
     * @param sommeAvantages
     *            la somme des avantages
     * @param solde3112
     *            le montant du solde 3112
     * @param currentAccountBalance
     *            le montant cagnotté
     * @param soldeCagnotte2
     *            le soldeCagnotte
     * @param dateCagnotte2
     *            la date de la cagnotte
     * @param dateAutiliser2
     *            la date limite d'utilisation
     * @param dateCumulee2
     *            la date cumulée
     * @param cleCivilite
     *            la clé de civilité
     * @param dateNaissance
     *            la date de naissance
     * @param codePostal
     *            le code postal
     */
    public CompleteFamilyDataInternet(String cleCompte, Float economiesCummulees, Float sommeAvantages,
            Float solde3112, String currentAccountBalance, String soldeCagnotte2,
            String dateCagnotte2, String dateAutiliser2, String dateCumulee2, String cleCivilite,
            String dateNaissance, String codePostal) {
        // Amounts may be passed as null here; isValid then reports false.
        this.cleCompte = cleCompte;
        this.economiesCummulees = economiesCummulees;
        this.sommeAvantages = sommeAvantages;
        this.solde3112 = solde3112;
        this.currentAccountBalance = currentAccountBalance;
        this.cleCivilite = cleCivilite;
        this.dateNaissance = dateNaissance;
        this.codePostal = codePostal;
        this.soldeCagnotte = soldeCagnotte2;
        this.dateCagnotte = dateCagnotte2;
        this.dateAutiliser = dateAutiliser2;
        this.dateCumulee = dateCumulee2;

    }

    /**
     * Tell if the completeFamilyDataInternet is not null and the important data is filled.
     * 
     * @param cfdi
     *            to test
     * @return if the instance could be used or not
     */
    public static boolean isValid(CompleteFamilyDataInternet cfdi) {
        // Only the three amounts and the account key are required; names, dates and postal code
        // may be null.
        return cfdi != null && cfdi.economiesCummulees != null && cfdi.sommeAvantages != null
                && cfdi.solde3112 != null && cfdi.cleCompte != null;
    }

    /**
     * Some data must be provided when the original data is missing. If our data is not initialized, then it
     * is created.
     * 
     * @param elt
     *            the data expected to be not null
     */
    private void buildValue(String elt) {

        // A null argument rebuilds all four derived fields together, overwriting any that were
        // already set.
        if (elt == null) {

            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy");
            dateCumulee = "Janvier " + df.format(c.getTime());
            df = new SimpleDateFormat("yy");
            dateAutiliser = "31/12/" + df.format(c.getTime());

            if (TextUtils.isEmpty(currentAccountBalance)) {
                c.add(Calendar.DATE, 0);
                // sommeAvantages is in cents: 1250 gives 12,50 €. A null value throws on unboxing.
                soldeCagnotte = frenchFormat.format(((float) sommeAvantages / (float) 100));
            } else {
                // This balance is formatted as-is, not divided by 100; non-numeric text throws
                // NumberFormatException.
                soldeCagnotte = frenchFormat.format(Float.valueOf((currentAccountBalance)));

            }

            // dateCagnotte always becomes today's date when rebuilt.
            df = new SimpleDateFormat("dd/MM/yy");
            dateCagnotte = df.format(c.getTime());
        }
    }

    /**
     * Retourne la date de la cagnote dans le format {@code dd/MM/yy}.
     * 
     * @return la date de cagnote
     */
    public Date getDateCagnote() {
        // If the stored value does not parse as dd/MM/yy, null is returned.
        buildValue(dateCagnotte);
        Date date = null;
        DateFormat formatter = new SimpleDateFormat("dd/MM/yy");
        try {
            date = formatter.parse(dateCagnotte);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Le montant cagnoté avec le symbole de devise.
     * 
     * @return le montant comme {@code String}
     */
    public String getSoldeCagnote() {
        buildValue(soldeCagnotte);
        return soldeCagnotte;
    }

    /**
     * Le solde 3112 à utiliser, avec le symbole de devise.
     * 
     * @return le montant comme {@code String}
     */
    public String getSoldeAutiliser() {
        // solde3112 is in cents: 4250 gives 42,50 €. A null value throws on unboxing.
        return frenchFormat.format(((float) solde3112 / (float) 100));
    }

    /**
     * Date limite d'utilisation, au format {@code dd/MM/yy}.
     * 
     * @return la date limite d'utilisation comme {@code String}
     */
    public String getDateAutiliser() {
        buildValue(dateAutiliser);
        return dateAutiliser;
    }

    /**
     * Date cumulée, au format {@code Janvier yyyy}.
     * 
     * @return la date cumulée comme {@code String}
     */
    public String getDateCumule() {
        buildValue(dateCumulee);
        return dateCumulee;
    }

    /**
     * La clé de compte.
     * 
     * @return retour
     */
    public String getCleCompte() {
        // Null is replaced and kept, so isValid sees a non-null key after this call.
        if (cleCompte == null) {
            cleCompte = "";
        }
        return cleCompte;
    }

    /**
     * Montant amassé.
     * 
     * @return le montant
     */
    public String getSoldeCumule() {
        // economiesCummulees is in cents: 990 gives 9,90 €. A null value throws on unboxing.
        return frenchFormat.format((float) economiesCummulees / (float) (100));
    }

    /**
     * Le genre Masculin/Féminin (M/F), vaut F par défaut.
     * 
     * @return M ou F
     */
    public String getGenre() {
        if (cleCivilite == null) {
            cleCivilite = GENDER_F;
        }
        // Only key "3" maps to M; null, unknown values and the stored default all give F.
        return "3".equals(cleCivilite) ? GENDER_M : GENDER_F;
    }

    /**
     * L'âge du client.
     * 
     * @return l'âge Sous forme de {@code String}, ou null si erreur
     */
    public String getAge() {
        String age = null;
        if (dateNaissance != null) {// prevent NPE
            try {
                // convert birth day to Date
                Date date = BIRTHDAY_DATE_FORMAT.parse(dateNaissance);
                Calendar birthday = Calendar.getInstance();
                birthday.setTime(date);

                // Serve for current day/today date
                Calendar today = Calendar.getInstance();
                today.setTime(new Date());

                // difference between today and birthday
                int diffYear = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
                // Both differences are birthday minus today, so a positive value means the
                // birthday is still ahead.
                int diffMonth = birthday.get(Calendar.MONTH) - today.get(Calendar.MONTH);
                int diffDay = birthday.get(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH);

                // Check if the birthday has already occurred in the current year
                if (diffMonth > 0 || (diffMonth == 0 && diffDay > 0)) {
                    diffYear--; // birthday not occurred yet
                }

                age = Integer.toString(diffYear);

            } catch (Exception e) {
                // Any parse or calendar failure leaves the age null.
                Log.e(TAG, "Error parsing born date to get the age of the client");
            }
        }
        return age;
    }

    /**
     * Le code postal du compte.
     * 
     * @return le code postal comme {@code String}
     */
    public String getCodePostal() {
        // Null is replaced by an empty string and kept, so callers never get null here.
        if (codePostal == null) {
            codePostal = "";
        }
        return codePostal;
    }

    /**
     * 
     * @return le prénom
     */
    public String getPrenom() {
        // Same as the postal code: a null first name is stored back as an empty string.
        if (prenom == null) {
            prenom = "";
        }
        return prenom;
    }

    /**
     * 
     * @return la date de naissance du client
     */
    public String getDateNaissance() {
        return dateNaissance;
    }
    
    /**
     * 
     * @return le nom de famille
     */
    public String getNom() {
        if (nom == null) {
            nom = "";
        }
        return nom;
    }

    /**
     * 
     * @return l'adresse e-mail du client
     */
    public String getEmailPerso() {
        if (emailPerso == null) {
            emailPerso = "";
        }
        return emailPerso;
    }

}
