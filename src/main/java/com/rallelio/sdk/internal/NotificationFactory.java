/*
 * Shows an app-to-app notification after a delay and reports whether notifications can reach the
 * user. displayAppToAppNotification posts work to the main looper. After 5 seconds that work
 * resolves a localized title and body from the configuration copy, makes sure the channel exists
 * on Android O and later, gets a Notification from the NotificationProvider, and posts it under
 * the type's fixed ID. One shared instance is created lazily from the application context. The
 * package-private constructor lets each collaborator be injected instead.
 */
package com.rallelio.sdk.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.rallelio.sdk.R;
import com.rallelio.sdk.internal.models.Configuration;

/**
 * Generates Android notifications
 */
public class NotificationFactory {

    /**
     * Set on the first getInstance call and reused by every later call.
     */
    private static NotificationFactory instance;

    /**
     * The same channel ID is used for channel creation, the enabled check and the builder, so
     * notifications land in the channel this class creates.
     */
    final @StringRes
    static int NOTIFICATION_CHANNEL_ID = R.string.btn_notification_channel_id;
    final @StringRes
    static int NOTIFICATION_CHANNEL_NAME = R.string.btn_notification_channel_title;

    private final Context context;
    private final Handler handler;
    private final NotificationManagerCompat notificationManagerCompat;
    private final NotificationManager notificationManager;
    private final NotificationProvider notificationProvider;
    private final Configuration configuration;

    public static NotificationFactory getInstance(Context context) {

        if (instance == null) {
            // Only the application context is kept, so the long-lived shared instance holds no
            // reference to a caller's activity.
            Context appContext = context.getApplicationContext();

            // Built once; later calls return this instance and ignore their context argument.
            instance = new NotificationFactory(
                    appContext,
                    new Handler(Looper.getMainLooper()),
                    NotificationManagerCompat.from(appContext),
                    (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE),
                    new NotificationFactoryProvider(),
                    ButtonPrivate.getButton().getConfiguration()
            );
        }

        return instance;
    }

    @VisibleForTesting
    NotificationFactory(Context context,
                        Handler handler,
                        NotificationManagerCompat notificationManagerCompat,
                        NotificationManager notificationManager,
                        NotificationProvider notificationProvider,
                        Configuration configuration) {
        this.context = context;
        this.handler = handler;
        this.notificationManagerCompat = notificationManagerCompat;
        this.notificationManager = notificationManager;
        this.notificationProvider = notificationProvider;
        this.configuration = configuration;
    }


    /**
     * Displays an app-to-app notification
     *
     * @param intent the intent to launch the default app with
     */
    public void displayAppToAppNotification(final Intent intent) {
        // The strings are built inside the runnable, so they reflect the configuration and
        // installed apps at run time, not at posting time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String title = getLocalizedString("APP_TO_APP_NOTIFICATION_TITLE", R.string.btn_app_to_app_notification_title).toString();
                // The target app's label fills the body's format argument. A package that is not
                // found gives an empty label rather than an exception.
                String body = getLocalizedString("APP_TO_APP_NOTIFICATION_BODY", R.string.btn_app_to_app_notification_body, getApplicationName(intent)).toString();

                displayNotification(NotificationType.APP_TO_APP_NOTIFICATION, intent, title, body);
            }
        }, 5000);
    }


    public boolean areNotificationsEnabled() {
        // On O and later, a channel the user set to IMPORTANCE_NONE blocks posts even when the
        // app-level switch is on. A channel not yet created returns null and falls through to that
        // switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(getChannelId());
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        return notificationManagerCompat.areNotificationsEnabled();
    }


    enum NotificationType {
        /**
         * Posting again with this same ID replaces the earlier notification instead of stacking a
         * second one.
         */
        APP_TO_APP_NOTIFICATION(1986);

        NotificationType(int notificationId) {
            this.notificationId = notificationId;
        }

        private final int notificationId;

        public int getNotificationId() {
            return notificationId;
        }
    }


    private void displayNotification(NotificationType type, Intent intent, String title, String body) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before every post because notifications on O and later are dropped when their
            // channel does not exist. Recreating an existing channel does not reset an importance
            // the user changed.
            createNotificationChannel();
        }

        Notification notification = notificationProvider.getNotification(context, type, intent, title, body, NotificationCompat.PRIORITY_DEFAULT);
        notificationManagerCompat.notify(type.getNotificationId(), notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        String mChannelId = getChannelId();
        CharSequence name = getChannelName();
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel(mChannelId, name, importance);

        notificationManager.createNotificationChannel(mChannel);
    }


    private String getApplicationName(Intent intent) {
        PackageManager pm = context.getPackageManager();
        try {
            // The package comes from the intent itself, so the intent must name an explicit
            // package for a label to be found.
            ApplicationInfo info = pm.getApplicationInfo(intent.getPackage(), PackageManager.GET_META_DATA);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }


    private CharSequence getLocalizedString(String key, int defaultId, Object... formatArgs) {
        return configuration.getCopy().getFormattedString(context, key, defaultId, formatArgs);
    }

    private String getChannelId() {
        return context.getString(NOTIFICATION_CHANNEL_ID);
    }

    private String getChannelName() {
        return context.getString(NOTIFICATION_CHANNEL_NAME);
    }


    /*
     * Notification Factory
     */

    interface NotificationProvider {
        /**
         * Lets tests replace notification building. The priority is a parameter, and
         * displayNotification passes only PRIORITY_DEFAULT.
         */
        Notification getNotification(Context context, NotificationType type,
                                     Intent intent, String title, String message, int priority);
    }

    private static class NotificationFactoryProvider implements NotificationProvider {

        @Override
        public Notification getNotification(Context context, NotificationType type,
                                            Intent intent, String title, String message, int priority) {
            String channelId = context.getString(NOTIFICATION_CHANNEL_ID);

            // Auto-cancel removes the notification when it is tapped. With request code -1 and
            // FLAG_UPDATE_CURRENT, a later intent that matches the earlier one overwrites the
            // extras of the existing PendingIntent instead of creating another.
            return new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.btn_ic_app_installed_action)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(priority)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, -1, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .build();
        }
    }


}
