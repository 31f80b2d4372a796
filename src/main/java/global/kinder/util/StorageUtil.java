/*
 * Persists the app's name lists and baby details in app-private internal files, reads bundled
 * assets for languages and purchase mappings, and saves card images to public storage. Liked,
 * rejected and matched names are stored one per line in name-gender or name-gender-isCustom text
 * form. New entries go through appendToTextFile, while removals read the whole list, truncate the
 * file with clearFileData and append each remaining entry back. Baby information and partner
 * favorites are whole-file JSON, read by readJSONFile and parsed with Gson. Most I/O errors are
 * swallowed, so failures show up as empty lists, null or default values rather than exceptions.
 */
package global.kinder.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;

import dagger.hilt.android.qualifiers.ApplicationContext;

import global.kinder.App;
import global.kinder.adapters.ListItem;
import global.kinder.babyinfo.BabyInformationModel;
import global.kinder.babyname.BabyNameModel;
import global.kinder.babyname.reader.NameListCSVReader;
import global.kinder.model.BabyGender;
import global.kinder.model.Link;
import global.kinder.model.PurchasedProductsMapping;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class StorageUtil {
    /**
     * This is an asset file, not an internal file: getFreeLanguage opens it through the asset
     * manager.
     */
    private static final String LANGUAGES_SUPPORTED = "lists.csv";
    /**
     * These internal file names resolve against the app's private files directory through
     * openFileOutput, openFileInput and getFileStreamPath.
     */
    private static final String REJECTED_NAMES_FILE = "rejected_names.txt";
    private static final String LIKED_NAMES_FILE = "liked_names.txt";
    private static final String MATCHED_NAMES_FILE = "matched_names.txt";
    private static final String PARTNER_FAVORITES_FILE = "partner_favorites.txt";
    private static final String BABY_INFORMATION_FILE = "baby_information.json";


    private Context context;
    private SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * It is public and created in the constructor from the same context, and
     * getNamesByGenderAndAbbrevation reads the per-language CSV lists through it.
     */
    public NameListCSVReader nameListCSVReader;

    /**
     * It is applied to partner favorites after JSON parsing in getPartnerFavorites.
     */
    private NamesCleanupTool namesCleanupTool = new NamesCleanupTool();

    @Inject
    public StorageUtil(@ApplicationContext Context context, SharedPreferencesUtil sharedPreferencesUtil) {
        this.nameListCSVReader = new NameListCSVReader(context);
        this.context = context;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    /**
     * MODE_APPEND keeps the existing lines, and the line break written after contents gives one
     * record per call for readTextFileByLine. The method is synchronized on this instance together
     * with the other file readers and writers, and any exception is dropped, so a failed append is
     * silent.
     */
    private synchronized void appendToTextFile(@NonNull String contents, @NonNull String filename) {
        OutputStream outputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedWriter bufferedWriter = null;

        try {
            outputStream = context.openFileOutput(filename, Context.MODE_APPEND);
            outputStreamWriter = new OutputStreamWriter(outputStream);
            bufferedWriter = new BufferedWriter(outputStreamWriter);
            bufferedWriter.write(contents);
            bufferedWriter.newLine();
        } catch (Exception e) {
        } finally {
            close(bufferedWriter, outputStreamWriter, outputStream);
        }
    }

    /**
     * MODE_PRIVATE truncates the file, and writing zero bytes leaves it existing but empty, so
     * fileExists stays true while fileIsEmpty becomes true. The removal and rewrite paths call
     * this first and then append entries back one by one.
     */
    private void clearFileData(String filename){
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            outputStream.write("".getBytes());
        } catch (Exception e) {
        } finally {
            close(outputStream);
        }
    }

    /**
     * Closes each non-null stream in argument order, ignoring IOException so that one failed close
     * does not stop the rest.
     */
    private void close(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Only "true" or "false" in any case is accepted; the exception thrown for anything else is
     * what makes parseLineToBabyNameModel fall back to the two-part format.
     */
    private boolean parseIsCustom(String text) {

        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(text);
        } else {
            throw new IllegalArgumentException("This is not a boolean: " + text);
        }

    }

    private BabyNameModel parseLineToBabyNameModel(String line) {
        BabyNameModel babyNameModel;
        // Gender and flag are taken from the end, so hyphenated names still work:
        // "Mary-Ann-f-true" splits into [Mary, Ann, f, true], giving isCustom true and gender "f",
        // and removing "-f-true" leaves the name "Mary-Ann".
        String[] parts = line.split(UtilConstants.NAME_GENDER_SEPARATOR);
        try {
            // Try parsing line with format name-gender-isCustom
            boolean isCustom = parseIsCustom(parts[parts.length - 1]);
            String gender = parts[parts.length - 2];
            String name = line.replace(UtilConstants.NAME_GENDER_SEPARATOR + gender + UtilConstants.NAME_GENDER_SEPARATOR + isCustom, "");
            babyNameModel = new BabyNameModel(name, gender);
            babyNameModel.isCustom = isCustom;

        } catch (Exception e) {
            // Fall back to name-gender format
            String gender = parts[parts.length - 1];
            String name = line.replace(UtilConstants.NAME_GENDER_SEPARATOR + gender, "");
            babyNameModel = new BabyNameModel(name, gender);
            babyNameModel.isCustom = false;
        }

        return babyNameModel;
    }

    /**
     * Lines are joined without their line breaks, which only removes whitespace from JSON. The
     * result is null if the file is missing or unreadable, and in that case anything read before
     * the failure is discarded.
     */
    private synchronized String readJSONFile(@NonNull String filename) {
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        String data = null;

        try {
            inputStream = context.openFileInput(filename);
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            StringBuilder jsonAsString = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                jsonAsString.append(line);
            }
            data = jsonAsString.toString();
        } catch (Exception e) {
        } finally {
            close(inputStream);
            close(inputStreamReader);
            close(reader);
        }
        return data;
    }

    /**
     * Returns an empty list for a missing file and skips blank lines. On a read error, the names
     * parsed before the failure are still returned.
     */
    private synchronized List<BabyNameModel> readTextFileByLine(@NonNull String filename) {
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        ArrayList<BabyNameModel> names = new ArrayList<>();

        if (!fileExists(filename)) {
            return names;
        }

        try {
            inputStream = context.openFileInput(filename);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {

                if (!TextUtils.isEmpty(line)) {
                    BabyNameModel babyNameModel = parseLineToBabyNameModel(line);
                    names.add(babyNameModel);
                }
            }
        } catch (Exception e) {
        } finally {
            close(bufferedReader, inputStreamReader, inputStream);
        }

        return names;
    }

    /**
     * Writes into a Kinder folder under the public Pictures directory and names each file by the
     * current time in milliseconds. It returns null only when the folder is missing and cannot be
     * created; otherwise it returns the target path once the write has been attempted.
     */
    private String storeToExternalStorage(Bitmap bitmap) {

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Kinder");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        String path = dir.getPath() + "/Kinder-" + System.currentTimeMillis() + ".jpg";
        File output = new File(path);
        OutputStream fOutputStream = null;
        try {
            output.createNewFile();
            fOutputStream = new FileOutputStream(output);
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
            fOutputStream.flush();
        } catch (Exception e) {
        } finally {
            close(fOutputStream);
        }
        return output.getAbsolutePath();
    }

    public boolean fileExists(@NonNull String filename) {
        File file = context.getFileStreamPath(filename);
        return file.exists();
    }

    /**
     * File.length() is 0 for a missing file as well as for an empty one, so both count as empty
     * here.
     */
    public boolean fileIsEmpty(@NonNull String filename) {
        File file = context.getFileStreamPath(filename);
        return file.length() == 0;
    }

    /**
     * Builds a new set and leaves the input untouched. A null letter or limit turns that check
     * off. The letter match is case-sensitive and the limit is inclusive, so with lengthLimit 4
     * "Anna" is kept and "Annie" is dropped.
     */
    public Set<BabyNameModel> filterNames(Set<BabyNameModel> babyNames, Character startingLetter, Integer lengthLimit) {
        Set<BabyNameModel> names = new HashSet<>();

        for (BabyNameModel babyName : babyNames) {
            boolean shouldAppend = true;

            if (startingLetter != null && !babyName.name.startsWith(startingLetter.toString())) {
                shouldAppend = false;
            }

            if (lengthLimit != null && babyName.name.length() > lengthLimit) {
                shouldAppend = false;
            }

            if (shouldAppend) {
                names.add(babyName);
            }
        }

        return names;
    }

    /**
     * A partner link with a non-empty partnerId takes precedence, and the model is built from the
     * link's gender and last name; otherwise the saved JSON file is parsed. Any exception yields
     * null, and a missing file leaves data null, which Gson also turns into null.
     */
    public BabyInformationModel getBabyInformation() {

        try {
            Gson gson = new Gson();

            Link partnerLink = this.sharedPreferencesUtil.getPartnerLink();
            if (partnerLink != null && !TextUtils.isEmpty(partnerLink.partnerId)) {
                return new BabyInformationModel(partnerLink.gender, partnerLink.lastName);
            } else {
                String data = readJSONFile(BABY_INFORMATION_FILE);
                return gson.fromJson(data, BabyInformationModel.class);
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Skips the CSV header, then scans rows where column 1 holds a language and column 2 a
     * semicolon-separated locale list. It returns the language of the first row whose list
     * contains locale exactly; with no match or an IOException it returns the default "en".
     */
    public String getFreeLanguage(String locale) {
        String freeLocale = "en";
        InputStream is = null;
        BufferedReader reader = null;
        CSVReader csvReader = null;
        try {
            is = context.getAssets().open(LANGUAGES_SUPPORTED);
            reader = new BufferedReader(
                    new InputStreamReader(is));

            csvReader = new CSVReaderBuilder(reader)
                    .withSkipLines(1)
                    .build();

            String[] line;
            while ((line = csvReader.readNext()) != null) {
                String language = line[1];
                String[] info = line[2].split(";");
                List<String> locales = Arrays.asList(info);
                if (locales.contains(locale)) {
                    return language;
                }
            }
        } catch (IOException ex) {
        } finally {
            close(csvReader, reader, is);
        }
        return freeLocale;
    }

    public Set<BabyNameModel> getLikedNames() {
        return new HashSet<>(readTextFileByLine(LIKED_NAMES_FILE));
    }

    public Set<BabyNameModel> getMatches() {
        return new HashSet<>(readTextFileByLine(MATCHED_NAMES_FILE));
    }

    /**
     * Each entry of abbrevations maps to an asset named by that entry plus ".csv", so "de" becomes
     * "de.csv". Names from all lists are merged into one set, which collapses duplicates by
     * BabyNameModel equality, before filterNames applies the letter and length limits.
     */
    public Set<BabyNameModel> getNamesByGenderAndAbbrevation(@NonNull List<String> abbrevations, @NonNull BabyGender babyGender, Character startingLetter, Integer lengthLimit) {
        Set<BabyNameModel> unfilteredBabyNames = new HashSet<>();

        for (String abbrevation : abbrevations) {
            unfilteredBabyNames.addAll(this.nameListCSVReader.readNamesFromCSV(abbrevation + UtilConstants.NAME_CSV_EXTENTION, BabyGender.toGender(babyGender).value));
        }

        return filterNames(unfilteredBabyNames, startingLetter, lengthLimit);
    }

    /**
     * Expects the file to hold a JSON set such as storePartnerFavorites writes. The parsed set,
     * which is null when the file is missing, goes through namesCleanupTool.clean.
     */
    public Set<BabyNameModel> getPartnerFavorites() {
        Gson gson = new Gson();

        Type setType = new TypeToken<HashSet<BabyNameModel>>(){}.getType();
        Set<BabyNameModel> partnerFavorites = gson.fromJson(readJSONFile(PARTNER_FAVORITES_FILE), setType);
        return namesCleanupTool.clean(partnerFavorites);
    }

    /**
     * Parses the bundled lists.json asset. On a missing asset or a parse error the immutable empty
     * list is returned, so callers must not add to it.
     */
    public List<PurchasedProductsMapping> getPurchasedProductMapping() {
        List<PurchasedProductsMapping> purchasedProductsMapping = Collections.emptyList();
        InputStream is = null;
        InputStreamReader reader = null;
        try {
            is = context.getAssets().open("lists.json");
            reader = new InputStreamReader(is);
            Gson gson = new Gson();
            Type mappingList = new TypeToken<List<PurchasedProductsMapping>>(){}.getType();
            purchasedProductsMapping = gson.fromJson(reader, mappingList);
        } catch (Exception e) {
        } finally {
            close(reader, is);
        }
        return purchasedProductsMapping;
    }

    public Set<BabyNameModel> getRejectedNames() {
        return new HashSet<>(readTextFileByLine(REJECTED_NAMES_FILE));
    }

    /**
     * False both when the file is empty and when it has never been written, since fileIsEmpty
     * treats a missing file as empty.
     */
    public boolean hasBabyInformationSaved(){
        return !fileIsEmpty(BABY_INFORMATION_FILE);
    }

    /**
     * Truncates first, then appends each non-section item in list order. Every such item is cast
     * to BabyNameModel, so section markers are the only other items the list may hold.
     */
    public void overwriteFile(String filename, List<ListItem> names) {
        clearFileData(filename);

        for (ListItem listItem : names) {
            if (!listItem.isSection()) {
                BabyNameModel babyNameModel = (BabyNameModel) listItem;
                // Written with the isCustom flag, as storeLikedName writes a line.
                appendToTextFile(babyNameModel.name + "-" + babyNameModel.gender + "-" + babyNameModel.isCustom, filename);
            }
        }
    }

    /**
     * Empties the five internal files without deleting them; the bundled assets and stored images
     * are untouched.
     */
    public void purgeStorageUtil() {
        clearFileData(REJECTED_NAMES_FILE);
        clearFileData(LIKED_NAMES_FILE);
        clearFileData(MATCHED_NAMES_FILE);
        clearFileData(PARTNER_FAVORITES_FILE);
        clearFileData(BABY_INFORMATION_FILE);
    }

    /**
     * Reads the current list through the App's StorageUtil, removes the entry by BabyNameModel
     * equality and rewrites the file. Entries are written back as name-gender, which the reader
     * parses through its fallback with isCustom false.
     */
    public void removeLikedName(String name, String gender) {
        BabyNameModel babyNameModel = new BabyNameModel(name, gender);
        ArrayList<BabyNameModel> likedNames = new ArrayList<>(App.get().getStorageUtil().getLikedNames());
        likedNames.remove(babyNameModel);

        clearFileData(LIKED_NAMES_FILE);
        for (BabyNameModel likedName : likedNames) {
            appendToTextFile(likedName.name + "-" + likedName.gender, LIKED_NAMES_FILE);
        }
    }

    /**
     * Read-modify-write over the whole matches file; storeAllMatches truncates it and writes it
     * again.
     */
    public void removeMatch(BabyNameModel babyNameModel) {
        Set<BabyNameModel> matches = getMatches();
        matches.remove(babyNameModel);
        storeAllMatches(matches);
    }

    /**
     * Same read-remove-rewrite steps as removeLikedName, applied to the rejected list.
     */
    public void removeRejectedName(String name, String gender) {
        BabyNameModel babyNameModel = new BabyNameModel(name, gender);
        ArrayList<BabyNameModel> rejectedNames = new ArrayList<>(App.get().getStorageUtil().getRejectedNames());
        rejectedNames.remove(babyNameModel);

        clearFileData(REJECTED_NAMES_FILE);
        for (BabyNameModel rejectedName : rejectedNames) {
            appendToTextFile(rejectedName.name + "-" + rejectedName.gender, REJECTED_NAMES_FILE);
        }
    }

    public void resetPartnerFavs() {
        clearFileData(PARTNER_FAVORITES_FILE);
    }

    public void resetRejectedNames() {
        clearFileData(REJECTED_NAMES_FILE);
    }

    /**
     * Truncates, then appends one name-gender line per match; with an empty set the file is left
     * empty.
     */
    public void storeAllMatches(Set<BabyNameModel> matches) {
        clearFileData(MATCHED_NAMES_FILE);

        for (BabyNameModel match : matches) {
            appendToTextFile(match.name + "-" + match.gender, MATCHED_NAMES_FILE);
        }
    }

    /**
     * MODE_PRIVATE replaces the whole file, so the string must be the complete JSON that
     * getBabyInformation parses.
     */
    public synchronized void storeBabyInformation(@NonNull String babyInformation) {
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput(BABY_INFORMATION_FILE, Context.MODE_PRIVATE);
            outputStream.write(babyInformation.getBytes());
        } catch (Exception e) {
        } finally {
            close(outputStream);
        }
    }

    public String storeCardImage(Bitmap bitmap) {
        return storeToExternalStorage(bitmap);
    }

    /**
     * Appends one name-gender-isCustom line, the three-part form that parseLineToBabyNameModel
     * tries first.
     */
    public void storeLikedName(@NonNull String name, String gender, boolean isCustom) {
        appendToTextFile(name + "-" + gender + "-" + isCustom, LIKED_NAMES_FILE);
    }

    public void storeMatchedName(@NonNull String name, String gender, boolean isCustom) {
        appendToTextFile(name + "-" + gender + "-" + isCustom, MATCHED_NAMES_FILE);
    }

    public void storePartnerFavorite(@NonNull String name, String gender, boolean isCustom) {
        appendToTextFile(name + "-" + gender + "-" + isCustom, PARTNER_FAVORITES_FILE);
    }

    /**
     * Overwrites the favorites file with the whole JSON text that getPartnerFavorites parses as a
     * set.
     */
    public synchronized void storePartnerFavorites(@NonNull String json) {
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput(PARTNER_FAVORITES_FILE, Context.MODE_PRIVATE);
            outputStream.write(json.getBytes());
        } catch (Exception e) {
        } finally {
            close(outputStream);
        }
    }

    public void storeRejectedName(@NonNull String name, String gender, boolean isCustom) {
        appendToTextFile(name + "-" + gender + "-" + isCustom, REJECTED_NAMES_FILE);
    }

    /**
     * The list may include section items, which overwriteFile skips.
     */
    public void updateLikedNames(List<ListItem> likedNames) {
        overwriteFile(LIKED_NAMES_FILE, likedNames);
    }

    public void updateRejectedNames(List<ListItem> rejectedNames) {
        overwriteFile(REJECTED_NAMES_FILE, rejectedNames);
    }

}
