package tr.com.cyvinia.mobileapp.application

/** The application's component, under the name the Kotlin components use. */
typealias SdkManager = di.component.AppComponent
