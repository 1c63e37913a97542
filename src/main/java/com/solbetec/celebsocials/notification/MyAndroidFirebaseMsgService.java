/*
 * Receives Firebase Cloud Messaging events and turns each incoming message into a system
 * notification that opens MainActivity. onNewToken saves each refreshed device token in shared
 * preferences. onMessageReceived picks a path by payload. Messages with data go to
 * sendNotification, which downloads the image named by the "image" key and shows it as a big
 * picture on the low-importance admin channel. Messages without data go to createNotification,
 * which uses the high-importance default channel and then sends a local "MyData" broadcast. Both
 * paths share the lazily filled notificationManager field and post under id 0, so a new
 * notification replaces the one shown before it.
 */
package com.solbetec.celebsocials.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solbetec.celebsocials.R;
import com.solbetec.celebsocials.activity.MainActivity;
import com.solbetec.celebsocials.preference.SharedPreferencesManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {
    /**
     * Set in onCreate; createNotification sends its "MyData" broadcast through it, so that path
     * needs onCreate to have run first.
     */
    private LocalBroadcastManager broadcaster;
    /**
     * Id of the channel that data-message notifications post to; setupChannels creates it with low
     * importance.
     */
    private static final String ADMIN_CHANNEL_ID = "admin_channel";
    /**
     * Shared between methods: createNotification and setupChannels fetch it only when it is still
     * null, while sendNotification fetches it again on every call.
     */
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Persists the new registration token so other code can read it through
        // SharedPreferencesManager; the superclass handler runs first.
        SharedPreferencesManager.setDeviceToken(getApplicationContext(),token);
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A non-empty data map selects the data path: "message" becomes the title, the "image" URL
        // is downloaded, and "type" rides along in the tap intent. Otherwise the body and title of
        // the notification payload are used.
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("message");
            String bodyImage = remoteMessage.getData().get("image");
            String type = remoteMessage.getData().get("type");
            // The image download runs here, before the notification is built; a missing key or a
            // failed download gives a null bitmap.
            sendNotification(title, getBitmapfromUrl(bodyImage), type);
        }else{
            // The body goes in as the first argument, and createNotification uses that argument as
            // the notification title.
            createNotification(remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle());
        }

        remoteMessage.getNotification();
    }

    private void sendNotification(String messageBody, Bitmap image, String type) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward by closing activities above it; the
        // extras pass the string "True" and the data type on to MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AnotherActivity", "True");
        intent.putExtra("type", type);
        // Request code 0 with FLAG_ONE_SHOT, so this pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        // Channels exist only from API 26 on, so the admin channel is registered before the
        // builder names it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }
        // The title is the message text and no content text is set; the downloaded bitmap fills
        // the expanded big-picture view, and the app logo is the large icon.
        notificationBuilder =
                new NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.mipmap.logo))

                        .setSmallIcon(getNotiSmallIcon())
                        .setContentTitle(messageBody)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(image))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each post replace the previous notification with that id, including
        // one posted by createNotification.
        notificationManager.notify(0, notificationBuilder.build());
    }


    /**
     * Shows notification-only messages on the channel named by default_notification_channel_id,
     * builds a notification that opens MainActivity, posts it under id 0 and then broadcasts
     * "MyData" with count "1".
     */
    private void createNotification(String messageBody, String messageTitle) {
        String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);
        String channelName = getApplicationContext().getString(R.string.notifications_admin_channel_name);
        NotificationCompat.Builder notificationBuilder;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Both branches build the same notification. Only the pre-O branch sets PRIORITY_HIGH,
        // because from API 26 on the channel's importance governs how prominent the notification
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(channelId);
            // A channel that already exists keeps its settings; a new high-importance channel with
            // vibration pattern and badge is built only when the lookup returns null.
            if (mChannel == null) {
                mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mChannel.setShowBadge(true);

                notificationManager.createNotificationChannel(mChannel);
            }

            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);

            notificationBuilder.setContentTitle(messageBody)  // required
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)   // required
                    .setContentText(getApplicationContext().getString(R.string.app_name)) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setTicker(messageBody)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);


            notificationBuilder.setContentTitle(messageBody)  // required
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)   // required
                    .setContentText(getApplicationContext().getString(R.string.app_name)) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setTicker(messageBody)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = notificationBuilder.build();
        // Uses the same id 0 as sendNotification, so the two paths replace each other's
        // notifications.
        notificationManager.notify(0, notification);

        // The local broadcast reaches only receivers in this app's process that are registered for
        // the "MyData" action.
        Intent intent = new Intent("MyData");
        intent.putExtra("count", "1");
        broadcaster.sendBroadcast(intent);
    }


    /**
     * Returns the logo_notify drawable on every API level; the version check leaves the result
     * unchanged.
     */
    public int getNotiSmallIcon() {
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
       }
        return R.drawable.logo_notify;
    }

    /**
     * Opens a connection to imageUrl and decodes the response stream into a bitmap. Any exception,
     * including one from a null or malformed URL, is printed and yields null. decodeStream also
     * returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {

        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the admin channel with low importance, a red light and vibration. It is called before
     * every data-message notification on API 26 and up, and registering an id that already exists
     * does not add a second channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels() {
        CharSequence adminChannelName = getString(R.string.notifications_admin_channel_name);
        String adminChannelDescription = getString(R.string.notifications_admin_channel_description);
        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_LOW);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
