/*
 * Rebuilds objects from an Android Parcel for 30 different types, one per value of the int given
 * to the constructor: 0 through 28 each pick a type, and any other value builds a SensorDataPoint.
 * createFromParcel and newArray switch on that same value, so one instance always produces objects
 * and arrays of one matching type. Some types are built by handing the whole parcel to their own
 * constructor, and some by reading values in a fixed order. Most types from 14 on use a loop that
 * reads an int header per field, picks the field from the header's low 16 bits, passes the header
 * to p0_2 methods, and finishes with p0_2.j before calling the type's constructor. Defaults set
 * before each loop are what absent fields end up as.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.os.WorkSource;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.IResultReceiver$Stub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.crypto.tink.shaded.protobuf.p0_2;

import receiver.BinderHolder;
import locationclient.LocationRequestSettings;
import locationclient.PendingIntentRequest;
import locationclient.LocationRequestBundle;
import locationclient.LocationRequestUpdate;
import locationclient.StatusResult;
import intent.ParcelReader;
import intent.IntentSenderRequest;
import location.SensorDataPoint;
import location.LocationAvailabilityRequest;
import location.LocationRequestList;
import location.StatusSettingsResult;
import location.LocationSettingsFlags;
import location.ActivityRecognitionRequest;
import transition.ActivityTransitionEvent;
import holder.LocationRequestHolder;
import checks.ArgumentChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[], and callers
 * cast to the type that type selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; 0 to 28 map to the cases below, and every other value, negatives
     * included, falls to the SensorDataPoint branch in both methods.
     */
    public final int type;

    /**
     * Any int is accepted without a range check, and the value cannot change later because the
     * field is final.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the selected type, starting at the parcel's current position, so each
     * read sequence must follow the writer's order exactly. Only case 5 can return null, when the
     * platform description it reads is null; every other case returns a new object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 13, 19 and 20 read values in a fixed sequence with no field headers; the
        // other cases use the tagged loop.
        switch (this.type) {
            case 0:
                // Types 0, 3, 4, 6, 8, 12 and 19 read themselves through a Parcel constructor, so
                // their field order is defined in those classes.
                return new ParcelDataItem(parcel);
            case 1: {
                NamedIntItem namedIntItem = new NamedIntItem();
                // The string is read before the int; swapping these two lines would misread this
                // value and every value after it.
                namedIntItem.name = parcel.readString();
                namedIntItem.value = parcel.readInt();
                return namedIntItem;
            }
            case 2: {
                MediaListBundle mediaListBundle = new MediaListBundle();
                mediaListBundle.name = null;
                mediaListBundle.keys = new ArrayList();
                mediaListBundle.dataItems = new ArrayList();
                // Nine values follow in a fixed order: two string lists, a typed array of
                // ParcelableEntry, an int, a string, another string list, then typed lists of
                // ParcelDataItem and NamedIntItem.
                mediaListBundle.firstKeys = parcel.createStringArrayList();
                mediaListBundle.secondKeys = parcel.createStringArrayList();
                mediaListBundle.entries = parcel.createTypedArray(ParcelableEntry.CREATOR);
                mediaListBundle.index = parcel.readInt();
                mediaListBundle.name = parcel.readString();
                mediaListBundle.keys = parcel.createStringArrayList();
                mediaListBundle.dataItems = parcel.createTypedArrayList(ParcelDataItem.CREATOR);
                mediaListBundle.namedItems = parcel.createTypedArrayList(NamedIntItem.CREATOR);
                return mediaListBundle;
            }
            case 3:
                return new ParcelReadable(parcel);
            case 4:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 5: {
                // The platform MediaDescription is built first and then converted to the compat
                // type; when it comes back null the method returns null.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri;
                    // Without extras there is no stored URI, so mediaUri starts null. The support
                    // library's class loader is set on the bundle before getParcelable so the
                    // stored Uri can be resolved.
                    if (extras != null) {
                        extras.setClassLoader(android.support.v4.media.session.MediaSessionCompat.class.getClassLoader());
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // When the URI came from extras, the marker keys are stripped. If the bundle
                    // holds NULL_BUNDLE_FLAG and exactly two entries, extras become null;
                    // otherwise both keys are removed and the rest kept. Example: {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} gives null extras, while {MEDIA_URI, "k"} also has size 2
                    // but no flag, so only "k" is kept.
                    if (mediaUri != null) {
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        } else {
                            extras = null;
                        }
                    }
                    // Falls back to the platform description's own media URI when the extras held
                    // none.
                    if (mediaUri == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description,
                            iconBitmap, iconUri, extras, mediaUri);
                    // The compat object also keeps the platform object, on its v field.
                    mediaDescriptionCompat.v = mediaDescription;
                }
                return mediaDescriptionCompat;
            }
            case 6:
                return new MediaMetadataCompat(parcel);
            case 7:
                // Java evaluates arguments left to right, so the int is read before the float, as
                // the values were written.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 8:
                return new MediaSessionCompat$QueueItem(parcel);
            case 9: {
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // Only a ResultReceiver is read, and it is stored on the wrapper's n field.
                mediaSessionCompat$ResultReceiverWrapper.n = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            }
            case 10:
                // Wraps whatever parcelable comes next, read with a null class loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 11: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are read into n, p, q, r and o in that order, not in field-name order;
                // the sequence must stay as written to match the writer.
                parcelableVolumeInfo.n = parcel.readInt();
                parcelableVolumeInfo.p = parcel.readInt();
                parcelableVolumeInfo.q = parcel.readInt();
                parcelableVolumeInfo.r = parcel.readInt();
                parcelableVolumeInfo.o = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 12:
                return new PlaybackStateCompat(parcel);
            case 13: {
                BinderHolder binderHolder = new BinderHolder();
                // The strong binder is passed through IResultReceiver$Stub.asInterface before
                // being stored.
                binderHolder.receiver = IResultReceiver$Stub.asInterface(parcel.readStrongBinder());
                return binderHolder;
            }
            case 14: {
                // The loop runs until the data position reaches end, so every branch has to move
                // the position forward or the loop would not stop.
                int end = p0_2.A(parcel);
                int code = 0;
                IBinder iBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps the header's low 16 bits as the field id; a header of
                    // 0x00100004, for example, gives field 4, and the full header still goes to
                    // the p0_2 call for that field.
                    char field = (char) header;
                    if (field == 1) {
                        code = p0_2.r(parcel, header);
                    } else if (field == 2) {
                        iBinder = p0_2.q(parcel, header);
                    } else if (field == 3) {
                        secondBinder = p0_2.q(parcel, header);
                    } else if (field == 4) {
                        pendingIntent = (PendingIntent) p0_2.d(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 6) {
                        p0_2.y(parcel, header);
                    } else {
                        tag = p0_2.e(parcel, header);
                    }
                }
                // p0_2.j receives the end value after the loop and before the object is built.
                p0_2.j(parcel, end);
                return new PendingIntentRequest(code, iBinder, secondBinder, pendingIntent, tag);
            }
            case 15: {
                int end = p0_2.A(parcel);
                // Absent fields keep these defaults, so a parcel without field 14 yields a time of
                // Long.MAX_VALUE, and missing flags stay false.
                long time = Long.MAX_VALUE;
                LocationRequest locationRequest = null;
                ArrayList holders = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        locationRequest = (LocationRequest) p0_2.d(parcel, header, LocationRequest.CREATOR);
                    } else if (field == 5) {
                        holders = p0_2.g(parcel, header, LocationRequestHolder.CREATOR);
                    } else if (field == 8) {
                        firstFlag = p0_2.p(parcel, header);
                    } else if (field == 9) {
                        secondFlag = p0_2.p(parcel, header);
                    } else if (field == 14) {
                        time = p0_2.s(parcel, header);
                    } else if (field == 11) {
                        thirdFlag = p0_2.p(parcel, header);
                    } else if (field == 12) {
                        fourthFlag = p0_2.p(parcel, header);
                    } else if (field != 13) {
                        p0_2.y(parcel, header);
                    } else {
                        p0_2.e(parcel, header);
                    }
                }
                p0_2.j(parcel, end);
                // The time from field 14 is the last constructor argument, after the four flags
                // from fields 8, 9, 11 and 12.
                return new LocationRequestBundle(locationRequest, holders, firstFlag, secondFlag, thirdFlag,
                        fourthFlag, time);
            }
            case 16: {
                int end = p0_2.A(parcel);
                // code defaults to 1 here, unlike case 14, where it defaults to 0.
                int code = 1;
                LocationRequestBundle locationRequestBundle = null;
                IBinder iBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The same loop in switch form; id 7 and any id above 8 go to the default
                    // branch.
                    switch ((char) header) {
                        case 1:
                            code = p0_2.r(parcel, header);
                            break;
                        case 2:
                            locationRequestBundle = (LocationRequestBundle) p0_2.d(parcel, header,
                                    LocationRequestBundle.CREATOR);
                            break;
                        case 3:
                            iBinder = p0_2.q(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) p0_2.d(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = p0_2.q(parcel, header);
                            break;
                        case 6:
                            thirdBinder = p0_2.q(parcel, header);
                            break;
                        case 8:
                            tag = p0_2.e(parcel, header);
                            break;
                        default:
                            p0_2.y(parcel, header);
                            break;
                    }
                }
                p0_2.j(parcel, end);
                // Argument order differs from the ids: the binders from fields 3 and 5 come before
                // the PendingIntent from field 4, followed by the binder from field 6 and the tag
                // from field 8.
                return new LocationRequestUpdate(code, locationRequestBundle, iBinder, secondBinder, pendingIntent,
                        thirdBinder, tag);
            }
            case 17: {
                int end = p0_2.A(parcel);
                // Ids 2 and 5 are not stored; they go to p0_2.y like any unknown id.
                int code = 0;
                String str = null;
                String secondStr = null;
                String thirdStr = null;
                ArrayList arrayList = null;
                LocationRequestSettings locationRequestSettings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = p0_2.r(parcel, header);
                    } else if (field == 3) {
                        str = p0_2.e(parcel, header);
                    } else if (field == 4) {
                        secondStr = p0_2.e(parcel, header);
                    } else if (field == 6) {
                        thirdStr = p0_2.e(parcel, header);
                    } else if (field == 7) {
                        // Field 7 holds another LocationRequestSettings nested inside this one.
                        locationRequestSettings = (LocationRequestSettings) p0_2.d(parcel, header,
                                LocationRequestSettings.CREATOR);
                    } else if (field != 8) {
                        p0_2.y(parcel, header);
                    } else {
                        // Field 8 is a typed list of ActivityTransitionEvent.
                        arrayList = p0_2.g(parcel, header, ActivityTransitionEvent.CREATOR);
                    }
                }
                p0_2.j(parcel, end);
                return new LocationRequestSettings(code, str, secondStr, thirdStr, arrayList, locationRequestSettings);
            }
            case 18: {
                int end = p0_2.A(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is kept, so a parcel without it yields a StatusResult holding a
                    // null Status.
                    if ((char) header != 1) {
                        p0_2.y(parcel, header);
                    } else {
                        status = (Status) p0_2.d(parcel, header, Status.CREATOR);
                    }
                }
                p0_2.j(parcel, end);
                return new StatusResult(status);
            }
            case 19:
                return new ParcelReader(parcel);
            case 20: {
                ArgumentChecks.checkNotNullParameter(parcel, "inParcel");
                // Four values are read in a row: the IntentSender, which goes through
                // ArgumentChecks.checkNotNull, then an Intent that is not checked for null, then
                // two ints. Left-to-right argument evaluation keeps the Intent read before the two
                // ints.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                ArgumentChecks.checkNotNull(intentSender);
                return new IntentSenderRequest((IntentSender) intentSender,
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(),
                        parcel.readInt());
            }
            case 21: {
                int end = p0_2.A(parcel);
                int code = 0;
                LocationRequestSettings locationRequestSettings = null;
                boolean flag = false;
                // Absent fields leave time at Long.MAX_VALUE, code 0, flag false and settings
                // null; id 4 and other unknown ids go to p0_2.y.
                long time = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        time = p0_2.s(parcel, header);
                    } else if (field == 2) {
                        code = p0_2.r(parcel, header);
                    } else if (field == 3) {
                        flag = p0_2.p(parcel, header);
                    } else if (field != 5) {
                        p0_2.y(parcel, header);
                    } else {
                        locationRequestSettings = (LocationRequestSettings) p0_2.d(parcel, header,
                                LocationRequestSettings.CREATOR);
                    }
                }
                p0_2.j(parcel, end);
                // The time from field 1 is passed first, ahead of the code from field 2.
                return new LocationAvailabilityRequest(time, code, flag, locationRequestSettings);
            }
            case 22: {
                int end = p0_2.A(parcel);
                // Defaults: time 0, both codes 1, statusCode 1000 and a null requests array.
                long time = 0;
                int firstCode = 1;
                int secondCode = 1;
                int statusCode = 1000;
                ActivityRecognitionRequest[] requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstCode = p0_2.r(parcel, header);
                            break;
                        case 2:
                            secondCode = p0_2.r(parcel, header);
                            break;
                        case 3:
                            time = p0_2.s(parcel, header);
                            break;
                        case 4:
                            statusCode = p0_2.r(parcel, header);
                            break;
                        case 5:
                            // Field 5 is read with p0_2.f rather than p0_2.g and cast to an array,
                            // not kept as a list.
                            requests = (ActivityRecognitionRequest[]) p0_2.f(parcel, header,
                                    ActivityRecognitionRequest.CREATOR);
                            break;
                        case 6:
                            // Field 6 is read through p0_2.p and its value dropped, so it has no
                            // effect on the result.
                            p0_2.p(parcel, header);
                            break;
                        default:
                            p0_2.y(parcel, header);
                            break;
                    }
                }
                p0_2.j(parcel, end);
                // statusCode, from field 4, is the first constructor argument, ahead of the two
                // codes from fields 1 and 2.
                return new LocationAvailability(statusCode, firstCode, secondCode, time, requests);
            }
            case 23: {
                int end = p0_2.A(parcel);
                // A new WorkSource is the default, so without field 16 the request holds an empty
                // WorkSource rather than null.
                WorkSource workSource = new WorkSource();
                LocationRequestSettings locationRequestSettings = null;
                boolean flag = false;
                int firstMode = 0;
                int secondMode = 0;
                boolean otherFlag = false;
                // These defaults hold for any field the parcel lacks: priority 102, interval
                // 3600000, minInterval 600000, delay 0, duration, expiry and maxUpdates at their
                // type's maximum, minDistance 0, maxAge -1 and both modes 0.
                long maxAge = -1;
                float minDistance = 0.0f;
                int maxUpdates = Integer.MAX_VALUE;
                long duration = Long.MAX_VALUE;
                long expiry = Long.MAX_VALUE;
                long delay = 0;
                long minInterval = 600000;
                long interval = 3600000;
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = p0_2.r(parcel, header);
                            break;
                        case 2:
                            interval = p0_2.s(parcel, header);
                            break;
                        case 3:
                            minInterval = p0_2.s(parcel, header);
                            break;
                        case 4:
                        // Ids 4 and 14 have no value here and share the default branch with
                        // unknown ids.
                        case 14:
                        default:
                            p0_2.y(parcel, header);
                            break;
                        case 5:
                            duration = p0_2.s(parcel, header);
                            break;
                        case 6:
                            maxUpdates = p0_2.r(parcel, header);
                            break;
                        case 7:
                            // Field 7 calls p0_2.C with 4 and then reads the float directly from
                            // the parcel.
                            p0_2.C(parcel, header, 4);
                            minDistance = parcel.readFloat();
                            break;
                        case 8:
                            delay = p0_2.s(parcel, header);
                            break;
                        case 9:
                            flag = p0_2.p(parcel, header);
                            break;
                        case 10:
                            expiry = p0_2.s(parcel, header);
                            break;
                        case 11:
                            maxAge = p0_2.s(parcel, header);
                            break;
                        case 12:
                            firstMode = p0_2.r(parcel, header);
                            break;
                        case 13:
                            secondMode = p0_2.r(parcel, header);
                            break;
                        case 15:
                            otherFlag = p0_2.p(parcel, header);
                            break;
                        case 16:
                            workSource = (WorkSource) p0_2.d(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            locationRequestSettings = (LocationRequestSettings) p0_2.d(parcel, header,
                                    LocationRequestSettings.CREATOR);
                            break;
                    }
                }
                p0_2.j(parcel, end);
                // Constructor order differs from the ids: delay from field 8 comes before duration
                // from field 5 and expiry from field 10, and the float from field 7 follows
                // maxUpdates.
                return new LocationRequest(priority, interval, minInterval, delay, duration, expiry, maxUpdates,
                        minDistance, flag, maxAge, firstMode, secondMode, otherFlag, workSource,
                        locationRequestSettings);
            }
            case 24: {
                int end = p0_2.A(parcel);
                // Starts from the list in LocationResult.o, so a parcel without field 1 yields a
                // LocationResult over that list.
                List list = LocationResult.o;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        p0_2.y(parcel, header);
                    } else {
                        list = p0_2.g(parcel, header, Location.CREATOR);
                    }
                }
                p0_2.j(parcel, end);
                return new LocationResult(list);
            }
            case 25: {
                int end = p0_2.A(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                ArrayList requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a typed list of LocationRequest; fields 2 and 3 are the two
                        // flags, both false when absent.
                        requests = p0_2.g(parcel, header, LocationRequest.CREATOR);
                    } else if (field == 2) {
                        firstFlag = p0_2.p(parcel, header);
                    } else if (field != 3) {
                        p0_2.y(parcel, header);
                    } else {
                        secondFlag = p0_2.p(parcel, header);
                    }
                }
                p0_2.j(parcel, end);
                return new LocationRequestList(requests, firstFlag, secondFlag);
            }
            case 26: {
                int end = p0_2.A(parcel);
                Status status = null;
                // Both parts default to null, so a result can hold a Status without flags, or
                // flags without a Status.
                LocationSettingsFlags locationSettingsFlags = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        status = (Status) p0_2.d(parcel, header, Status.CREATOR);
                    } else if (field != 2) {
                        p0_2.y(parcel, header);
                    } else {
                        locationSettingsFlags = (LocationSettingsFlags) p0_2.d(parcel, header,
                                LocationSettingsFlags.CREATOR);
                    }
                }
                p0_2.j(parcel, end);
                return new StatusSettingsResult(status, locationSettingsFlags);
            }
            case 27: {
                int end = p0_2.A(parcel);
                // Six flags on ids 1 to 6, each false unless present, passed to the constructor in
                // id order.
                boolean first = false;
                boolean second = false;
                boolean third = false;
                boolean fourth = false;
                boolean fifth = false;
                boolean sixth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = p0_2.p(parcel, header);
                            break;
                        case 2:
                            second = p0_2.p(parcel, header);
                            break;
                        case 3:
                            third = p0_2.p(parcel, header);
                            break;
                        case 4:
                            fourth = p0_2.p(parcel, header);
                            break;
                        case 5:
                            fifth = p0_2.p(parcel, header);
                            break;
                        case 6:
                            sixth = p0_2.p(parcel, header);
                            break;
                        default:
                            p0_2.y(parcel, header);
                            break;
                    }
                }
                p0_2.j(parcel, end);
                return new LocationSettingsFlags(first, second, third, fourth, fifth, sixth);
            }
            case 28: {
                int end = p0_2.A(parcel);
                // Absent times stay -1 and absent codes stay 1.
                long firstTime = -1;
                long secondTime = -1;
                int firstCode = 1;
                int secondCode = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstCode = p0_2.r(parcel, header);
                    } else if (field == 2) {
                        secondCode = p0_2.r(parcel, header);
                    } else if (field == 3) {
                        firstTime = p0_2.s(parcel, header);
                    } else if (field != 4) {
                        p0_2.y(parcel, header);
                    } else {
                        secondTime = p0_2.s(parcel, header);
                    }
                }
                p0_2.j(parcel, end);
                // Codes come before times, following the field ids 1 to 4.
                return new ActivityRecognitionRequest(firstCode, secondCode, firstTime, secondTime);
            }
            default: {
                int end = p0_2.A(parcel);
                // Reached for any type outside 0 to 28, including negative values.
                float first = 0.0f;
                float second = 0.0f;
                float third = 0.0f;
                float fourth = 0.0f;
                byte byteValue = 0;
                long timestamp = 0;
                float[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // an empty field leaves the array null
                        int size = p0_2.u(parcel, header);
                        // The position is saved before reading so the cursor can be set exactly
                        // size bytes past it, however much createFloatArray consumed; a size of 16
                        // read at position 200 leaves the parcel at 216 for the next header.
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            values = null;
                        } else {
                            values = parcel.createFloatArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else {
                        switch (field) {
                            case 4:
                                p0_2.C(parcel, header, 4);
                                first = parcel.readFloat();
                                break;
                            case 5:
                                p0_2.C(parcel, header, 4);
                                second = parcel.readFloat();
                                break;
                            case 6:
                                timestamp = p0_2.s(parcel, header);
                                break;
                            case 7:
                                p0_2.C(parcel, header, 4);
                                // The int is narrowed to a byte, keeping its low 8 bits: 300
                                // becomes 44 and 200 becomes -56.
                                byteValue = (byte) parcel.readInt();
                                break;
                            case 8:
                                p0_2.C(parcel, header, 4);
                                third = parcel.readFloat();
                                break;
                            case 9:
                                p0_2.C(parcel, header, 4);
                                fourth = parcel.readFloat();
                                break;
                            default:
                                // Ids 2 and 3, like any unknown id, go to p0_2.y.
                                p0_2.y(parcel, header);
                                break;
                        }
                    }
                }
                p0_2.j(parcel, end);
                // Constructor order: the array, the floats from fields 4 and 5, the timestamp from
                // 6, the byte from 7, then the floats from 8 and 9.
                return new SensorDataPoint(values, first, second, timestamp, byteValue, third, fourth);
            }
        }
    }

    /**
     * Returns a new array of the type selected by type, case for case with createFromParcel, so
     * arrays and their elements match. size goes straight to the allocation, so a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ParcelDataItem[size];
            case 1:
                return new NamedIntItem[size];
            case 2:
                return new MediaListBundle[size];
            case 3:
                return new ParcelReadable[size];
            case 4:
                return new MediaBrowserCompat$MediaItem[size];
            case 5:
                return new MediaDescriptionCompat[size];
            case 6:
                return new MediaMetadataCompat[size];
            case 7:
                return new RatingCompat[size];
            case 8:
                return new MediaSessionCompat$QueueItem[size];
            case 9:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 10:
                return new MediaSessionCompat$Token[size];
            case 11:
                return new ParcelableVolumeInfo[size];
            case 12:
                return new PlaybackStateCompat[size];
            case 13:
                return new BinderHolder[size];
            case 14:
                return new PendingIntentRequest[size];
            case 15:
                return new LocationRequestBundle[size];
            case 16:
                return new LocationRequestUpdate[size];
            case 17:
                return new LocationRequestSettings[size];
            case 18:
                return new StatusResult[size];
            case 19:
                return new ParcelReader[size];
            case 20:
                return new IntentSenderRequest[size];
            case 21:
                return new LocationAvailabilityRequest[size];
            case 22:
                return new LocationAvailability[size];
            case 23:
                return new LocationRequest[size];
            case 24:
                return new LocationResult[size];
            case 25:
                return new LocationRequestList[size];
            case 26:
                return new StatusSettingsResult[size];
            case 27:
                return new LocationSettingsFlags[size];
            case 28:
                return new ActivityRecognitionRequest[size];
            // Same fallback as createFromParcel: any type outside 0 to 28 gets a SensorDataPoint
            // array.
            default:
                return new SensorDataPoint[size];
        }
    }
}
