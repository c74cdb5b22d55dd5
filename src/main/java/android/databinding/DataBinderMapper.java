/*
 * Maps Android layout resource ids to the generated data-binding classes that bind them. It also
 * maps view tags back to layout ids and binding-resource ids back to names. getLayoutId turns a
 * tag such as "layout/home_fragment_0" into a layout id, and getDataBinder takes such an id plus a
 * root view and returns the result of that layout's static bind call. convertBrIdToString reads
 * names from a fixed array kept in a nested class. No instance state exists, so the three methods
 * can be called in any order, and 0 from getLayoutId or null from the others means no match.
 */
package android.databinding;

import android.view.View;

import com.welvivia.R;
import com.welvivia.databinding.AboutFB;
import com.welvivia.databinding.AddRecordFB;
import com.welvivia.databinding.AdvertisementFB;
import com.welvivia.databinding.AdvertisementItemBinding;
import com.welvivia.databinding.AllIndiaHospitalCityFB;
import com.welvivia.databinding.AllIndiaHospitalDetailsFB;
import com.welvivia.databinding.AllIndiaHospitalInsuranceFB;
import com.welvivia.databinding.AllIndiaHospitalStateFB;
import com.welvivia.databinding.AllindiahospitalItemCityBinding;
import com.welvivia.databinding.AllindiahospitalItemDetailBinding;
import com.welvivia.databinding.AllindiahospitalItemInsuranceBinding;
import com.welvivia.databinding.AllindiahospitalItemStateBinding;
import com.welvivia.databinding.AmbulanceFB;
import com.welvivia.databinding.AmbulanceItemBinding;
import com.welvivia.databinding.BloodBankDetailFB;
import com.welvivia.databinding.BloodBankItemDetailBinding;
import com.welvivia.databinding.BloodBankItemStateBinding;
import com.welvivia.databinding.BloodBankStateFB;
import com.welvivia.databinding.CityFB;
import com.welvivia.databinding.CompanyFB;
import com.welvivia.databinding.ContactFB;
import com.welvivia.databinding.CustomImageFB;
import com.welvivia.databinding.DrawerAB;
import com.welvivia.databinding.GICComplainFB;
import com.welvivia.databinding.GICHelplineFB;
import com.welvivia.databinding.GicComplainItemBinding;
import com.welvivia.databinding.GicHelplineItemBinding;
import com.welvivia.databinding.HomeFB;
import com.welvivia.databinding.HospitalLinkFB;
import com.welvivia.databinding.HospitalLinkItemBinding;
import com.welvivia.databinding.HospitalLinkWebFB;
import com.welvivia.databinding.ItemCityBinding;
import com.welvivia.databinding.ItemCompanyBinding;
import com.welvivia.databinding.ItemStateBinding;
import com.welvivia.databinding.LICComplainFB;
import com.welvivia.databinding.LICHelplineFB;
import com.welvivia.databinding.LicComplainItemBinding;
import com.welvivia.databinding.LicHelplineItemBinding;
import com.welvivia.databinding.MedicalStoreCityFB;
import com.welvivia.databinding.MedicalStoreDetailsFB;
import com.welvivia.databinding.MedicalStoreItemCityBinding;
import com.welvivia.databinding.MedicalStoreItemDetailBinding;
import com.welvivia.databinding.MedicalStoreItemStateBinding;
import com.welvivia.databinding.MedicalStoreStateFB;
import com.welvivia.databinding.MedicineWithDiscountFB;
import com.welvivia.databinding.NavHeaderMainBinding;
import com.welvivia.databinding.NoteFB;
import com.welvivia.databinding.NotelistItemBinding;
import com.welvivia.databinding.PayOnlineInsuranceFB;
import com.welvivia.databinding.PayOnlineWebFB;
import com.welvivia.databinding.PayonlineItemInsuranceBinding;
import com.welvivia.databinding.SignupAB;
import com.welvivia.databinding.SplashAB;
import com.welvivia.databinding.StateFB;
import com.welvivia.databinding.TPAHelplineFB;
import com.welvivia.databinding.ThirdPartyAdministrationFB;
import com.welvivia.databinding.ThirdPartyCityFB;
import com.welvivia.databinding.ThirdPartyDetailsFB;
import com.welvivia.databinding.ThirdpartyItemCityBinding;
import com.welvivia.databinding.ThirdpartyItemDetailBinding;
import com.welvivia.databinding.ThirdpartyItemStateBinding;
import com.welvivia.databinding.TpaHelplineItemBinding;
import com.welvivia.databinding.UpdateNoteFB;
import com.welvivia.databinding.VideoFB;
import com.welvivia.databinding.VideoItemBinding;
import com.welvivia.databinding.YoutubeVideoFB;
import com.valtenor.mvvmarchitecture.databinding.DefaultBindingParamPlaceholderBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. Each method works
 * from its arguments and compile-time tables alone, so the lookup for a given argument never
 * changes between calls.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Has nothing to initialise, because the tables it consults are switch statements and a static
     * array.
     */
    public DataBinderMapper() {
    }

    /**
     * Binds one inflated root view. The switch picks the binding class for layoutId and passes
     * view and bindingComponent unchanged to that class's static bind method, then returns its
     * result directly. layoutId is expected to be an R.layout id, for example one produced by
     * getLayoutId below. Any id without a case, including 0, falls through to null rather than
     * throwing.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels must be compile-time constants. That holds for the R.layout fields of
        // the application module this R class belongs to, which is why all ids, including the
        // layout tied to DefaultBindingParamPlaceholderBinding from another package, are read
        // through com.welvivia.R. Each layout id may appear only once, because Java rejects
        // duplicate case values.
        switch(layoutId) {
            // Example: a layoutId equal to R.layout.activity_drawer returns DrawerAB.bind(view,
            // bindingComponent). No later case runs, since every case returns.
            case R.layout.activity_drawer:
                return DrawerAB.bind(view, bindingComponent);
            case R.layout.activity_signup:
                return SignupAB.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return SplashAB.bind(view, bindingComponent);
            case R.layout.add_record_fragment:
                return AddRecordFB.bind(view, bindingComponent);
            case R.layout.advertisement_fragment:
                return AdvertisementFB.bind(view, bindingComponent);
            // Fragment layouts and their list-item layouts get separate cases, such as
            // advertisement_fragment and advertisement_item, so each inflated layout gets its own
            // binding class type.
            case R.layout.advertisement_item:
                return AdvertisementItemBinding.bind(view, bindingComponent);
            case R.layout.allindiahospital_fragment_city:
                return AllIndiaHospitalCityFB.bind(view, bindingComponent);
            case R.layout.allindiahospital_fragment_details:
                return AllIndiaHospitalDetailsFB.bind(view, bindingComponent);
            case R.layout.allindiahospital_fragment_insurance:
                return AllIndiaHospitalInsuranceFB.bind(view, bindingComponent);
            case R.layout.allindiahospital_fragment_state:
                return AllIndiaHospitalStateFB.bind(view, bindingComponent);
            case R.layout.allindiahospital_item_city:
                return AllindiahospitalItemCityBinding.bind(view, bindingComponent);
            case R.layout.allindiahospital_item_detail:
                return AllindiahospitalItemDetailBinding.bind(view, bindingComponent);
            case R.layout.allindiahospital_item_insurance:
                return AllindiahospitalItemInsuranceBinding.bind(view, bindingComponent);
            case R.layout.allindiahospital_item_state:
                return AllindiahospitalItemStateBinding.bind(view, bindingComponent);
            case R.layout.ambulance_fragment:
                return AmbulanceFB.bind(view, bindingComponent);
            case R.layout.ambulance_item:
                return AmbulanceItemBinding.bind(view, bindingComponent);
            case R.layout.blood_bank_detail_fragment:
                return BloodBankDetailFB.bind(view, bindingComponent);
            case R.layout.blood_bank_item_detail:
                return BloodBankItemDetailBinding.bind(view, bindingComponent);
            case R.layout.blood_bank_item_state:
                return BloodBankItemStateBinding.bind(view, bindingComponent);
            case R.layout.blood_bank_state_fragment:
                return BloodBankStateFB.bind(view, bindingComponent);
            case R.layout.custom_image:
                return CustomImageFB.bind(view, bindingComponent);
            // This layout's binding class lives in a different package, but its id is still read
            // from com.welvivia.R.
            case R.layout.default_binding_param_placeholder:
                return DefaultBindingParamPlaceholderBinding.bind(view, bindingComponent);
            case R.layout.fragment_about:
                return AboutFB.bind(view, bindingComponent);
            // fragment_city and item_city are distinct layouts with distinct ids, so CityFB and
            // ItemCityBinding never stand in for one another.
            case R.layout.fragment_city:
                return CityFB.bind(view, bindingComponent);
            case R.layout.fragment_company:
                return CompanyFB.bind(view, bindingComponent);
            case R.layout.fragment_contact:
                return ContactFB.bind(view, bindingComponent);
            // fragment_note, notelist_item and update_note_fragment are three separate layouts
            // with three separate binding classes. The id passed in must be the one the view was
            // actually inflated from, because nothing here checks that view and layoutId agree.
            case R.layout.fragment_note:
                return NoteFB.bind(view, bindingComponent);
            case R.layout.fragment_state:
                return StateFB.bind(view, bindingComponent);
            case R.layout.gic_complain_fragment:
                return GICComplainFB.bind(view, bindingComponent);
            case R.layout.gic_complain_item:
                return GicComplainItemBinding.bind(view, bindingComponent);
            case R.layout.gic_helpline_fragment:
                return GICHelplineFB.bind(view, bindingComponent);
            case R.layout.gic_helpline_item:
                return GicHelplineItemBinding.bind(view, bindingComponent);
            case R.layout.home_fragment:
                return HomeFB.bind(view, bindingComponent);
            case R.layout.hospital_link_fragment:
                return HospitalLinkFB.bind(view, bindingComponent);
            case R.layout.hospital_link_fragment_web:
                return HospitalLinkWebFB.bind(view, bindingComponent);
            case R.layout.hospital_link_item:
                return HospitalLinkItemBinding.bind(view, bindingComponent);
            case R.layout.item_city:
                return ItemCityBinding.bind(view, bindingComponent);
            case R.layout.item_company:
                return ItemCompanyBinding.bind(view, bindingComponent);
            case R.layout.item_state:
                return ItemStateBinding.bind(view, bindingComponent);
            case R.layout.lic_complain_fragment:
                return LICComplainFB.bind(view, bindingComponent);
            case R.layout.lic_complain_item:
                return LicComplainItemBinding.bind(view, bindingComponent);
            case R.layout.lic_helpline_fragment:
                return LICHelplineFB.bind(view, bindingComponent);
            case R.layout.lic_helpline_item:
                return LicHelplineItemBinding.bind(view, bindingComponent);
            // The medical store group has six layouts: three fragments (city, detail, state) and
            // three items. Each has its own case here and its own tag case in getLayoutId.
            case R.layout.medical_store_city_fragment:
                return MedicalStoreCityFB.bind(view, bindingComponent);
            case R.layout.medical_store_detail_fragment:
                return MedicalStoreDetailsFB.bind(view, bindingComponent);
            case R.layout.medical_store_item_city:
                return MedicalStoreItemCityBinding.bind(view, bindingComponent);
            case R.layout.medical_store_item_detail:
                return MedicalStoreItemDetailBinding.bind(view, bindingComponent);
            case R.layout.medical_store_item_state:
                return MedicalStoreItemStateBinding.bind(view, bindingComponent);
            case R.layout.medical_store_state_fragment:
                return MedicalStoreStateFB.bind(view, bindingComponent);
            case R.layout.medicine_with_discount_fragment:
                return MedicineWithDiscountFB.bind(view, bindingComponent);
            // Adding a layout means adding a case here, a matching tag case in getLayoutId, and an
            // import. If the case here is missing, getDataBinder returns null for that layout even
            // when getLayoutId resolves its tag.
            case R.layout.nav_header_main:
                return NavHeaderMainBinding.bind(view, bindingComponent);
            case R.layout.notelist_item:
                return NotelistItemBinding.bind(view, bindingComponent);
            case R.layout.payonline_fragment_insurance:
                return PayOnlineInsuranceFB.bind(view, bindingComponent);
            case R.layout.payonline_fragment_web:
                return PayOnlineWebFB.bind(view, bindingComponent);
            case R.layout.payonline_item_insurance:
                return PayonlineItemInsuranceBinding.bind(view, bindingComponent);
            case R.layout.third_party_administration_fragment:
                return ThirdPartyAdministrationFB.bind(view, bindingComponent);
            case R.layout.thirdparty_fragment_city:
                return ThirdPartyCityFB.bind(view, bindingComponent);
            case R.layout.thirdparty_fragment_details:
                return ThirdPartyDetailsFB.bind(view, bindingComponent);
            case R.layout.thirdparty_item_city:
                return ThirdpartyItemCityBinding.bind(view, bindingComponent);
            case R.layout.thirdparty_item_detail:
                return ThirdpartyItemDetailBinding.bind(view, bindingComponent);
            case R.layout.thirdparty_item_state:
                return ThirdpartyItemStateBinding.bind(view, bindingComponent);
            case R.layout.tpa_helpline_fragment:
                return TPAHelplineFB.bind(view, bindingComponent);
            case R.layout.tpa_helpline_item:
                return TpaHelplineItemBinding.bind(view, bindingComponent);
            case R.layout.update_note_fragment:
                return UpdateNoteFB.bind(view, bindingComponent);
            case R.layout.video_fragment:
                return VideoFB.bind(view, bindingComponent);
            case R.layout.video_item:
                return VideoItemBinding.bind(view, bindingComponent);
            // The case must name the exact R field. The tag checked for this layout in getLayoutId
            // uses the same spelling, so renaming the layout means changing both places.
            case R.layout.youtbe_video_fragment:
                return YoutubeVideoFB.bind(view, bindingComponent);
        }
        // Reached for any layoutId that no case matches. Callers get null, not an exception, so
        // they must check the result before using it.
        return null;
    }

    /**
     * Overload that takes an array of views. It ignores all three arguments and returns null for
     * every input, so no layout listed here is bound through this path.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Recovers a layout id from a view tag string. The int switch on the tag's hash code picks at
     * most one candidate, and an equals check confirms it, so the full string comparison runs at
     * most once per call. A null tag, an unknown tag, or a known hash with a different string all
     * give 0.
     */
    int getLayoutId(String tag) {
        // Needed before hashCode, which would throw NullPointerException on a null tag.
        if (tag == null) {
            return 0;
        }
        // String.hashCode is defined by the Java specification and gives the same value on every
        // run, which is what lets these case constants be fixed at compile time. Each constant is
        // expected to equal the hash of the literal compared in its block.
        final int code = tag.hashCode();
        switch(code) {
            // Trace: the tag "layout/medicine_with_discount_fragment_0" lands in this case, equals
            // succeeds, and R.layout.medicine_with_discount_fragment is returned. Any other string
            // that happens to share this hash also lands here, fails equals, and breaks out to
            // return 0.
            case -2112095354: {
                if(tag.equals("layout/medicine_with_discount_fragment_0")) {
                    return com.welvivia.R.layout.medicine_with_discount_fragment;
                }
                // break leaves the switch instead of falling into the next case. That case's
                // equals would fail anyway but would do needless work. The method then reaches the
                // final return 0.
                break;
            }
            case -1853971385: {
                // Every tag here ends in "_0" and matching is exact. So "layout/item_company_1" or
                // "layout/item_company" returns 0 even though the layout exists.
                if(tag.equals("layout/item_company_0")) {
                    return com.welvivia.R.layout.item_company;
                }
                break;
            }
            case -1837464554: {
                if(tag.equals("layout/blood_bank_detail_fragment_0")) {
                    return com.welvivia.R.layout.blood_bank_detail_fragment;
                }
                break;
            }
            case -1833911321: {
                if(tag.equals("layout/medical_store_item_state_0")) {
                    return com.welvivia.R.layout.medical_store_item_state;
                }
                break;
            }
            case -1825484421: {
                if(tag.equals("layout/hospital_link_fragment_web_0")) {
                    return com.welvivia.R.layout.hospital_link_fragment_web;
                }
                break;
            }
            case -1767287389: {
                if(tag.equals("layout/item_city_0")) {
                    return com.welvivia.R.layout.item_city;
                }
                break;
            }
            case -1760418905: {
                if(tag.equals("layout/fragment_contact_0")) {
                    return com.welvivia.R.layout.fragment_contact;
                }
                break;
            }
            case -1633912421: {
                if(tag.equals("layout/item_state_0")) {
                    return com.welvivia.R.layout.item_state;
                }
                break;
            }
            case -1613392915: {
                if(tag.equals("layout/activity_drawer_0")) {
                    return com.welvivia.R.layout.activity_drawer;
                }
                break;
            }
            case -1591487986: {
                if(tag.equals("layout/allindiahospital_fragment_details_0")) {
                    return com.welvivia.R.layout.allindiahospital_fragment_details;
                }
                break;
            }
            case -1495501400: {
                if(tag.equals("layout/payonline_item_insurance_0")) {
                    return com.welvivia.R.layout.payonline_item_insurance;
                }
                break;
            }
            case -1365085010: {
                if(tag.equals("layout/notelist_item_0")) {
                    return com.welvivia.R.layout.notelist_item;
                }
                break;
            }
            case -1290140547: {
                if(tag.equals("layout/medical_store_item_detail_0")) {
                    return com.welvivia.R.layout.medical_store_item_detail;
                }
                break;
            }
            case -1264453050: {
                if(tag.equals("layout/fragment_city_0")) {
                    return com.welvivia.R.layout.fragment_city;
                }
                break;
            }
            case -1246311297: {
                if(tag.equals("layout/thirdparty_fragment_details_0")) {
                    return com.welvivia.R.layout.thirdparty_fragment_details;
                }
                break;
            }
            case -1202793728: {
                if(tag.equals("layout/medical_store_state_fragment_0")) {
                    return com.welvivia.R.layout.medical_store_state_fragment;
                }
                break;
            }
            case -1192884762: {
                if(tag.equals("layout/allindiahospital_fragment_insurance_0")) {
                    return com.welvivia.R.layout.allindiahospital_fragment_insurance;
                }
                break;
            }
            case -1190352884: {
                if(tag.equals("layout/tpa_helpline_fragment_0")) {
                    return com.welvivia.R.layout.tpa_helpline_fragment;
                }
                break;
            }
            case -1052243155: {
                if(tag.equals("layout/thirdparty_item_city_0")) {
                    return com.welvivia.R.layout.thirdparty_item_city;
                }
                break;
            }
            case -944010483: {
                if(tag.equals("layout/fragment_note_0")) {
                    return com.welvivia.R.layout.fragment_note;
                }
                break;
            }
            case -942377647: {
                if(tag.equals("layout/thirdparty_item_state_0")) {
                    return com.welvivia.R.layout.thirdparty_item_state;
                }
                break;
            }
            case -875846071: {
                if(tag.equals("layout/ambulance_fragment_0")) {
                    return com.welvivia.R.layout.ambulance_fragment;
                }
                break;
            }
            case -851546133: {
                if(tag.equals("layout/gic_helpline_item_0")) {
                    return com.welvivia.R.layout.gic_helpline_item;
                }
                break;
            }
            case -778938192: {
                if(tag.equals("layout/lic_helpline_item_0")) {
                    return com.welvivia.R.layout.lic_helpline_item;
                }
                break;
            }
            case -763181271: {
                if(tag.equals("layout/allindiahospital_item_insurance_0")) {
                    return com.welvivia.R.layout.allindiahospital_item_insurance;
                }
                break;
            }
            case -754340179: {
                if(tag.equals("layout/lic_helpline_fragment_0")) {
                    return com.welvivia.R.layout.lic_helpline_fragment;
                }
                break;
            }
            case -650902876: {
                if(tag.equals("layout/medical_store_city_fragment_0")) {
                    return com.welvivia.R.layout.medical_store_city_fragment;
                }
                break;
            }
            case -477551781: {
                if(tag.equals("layout/nav_header_main_0")) {
                    return com.welvivia.R.layout.nav_header_main;
                }
                break;
            }
            case -474702252: {
                if(tag.equals("layout/activity_signup_0")) {
                    return com.welvivia.R.layout.activity_signup;
                }
                break;
            }
            case -405021260: {
                if(tag.equals("layout/gic_complain_fragment_0")) {
                    return com.welvivia.R.layout.gic_complain_fragment;
                }
                break;
            }
            case -403139988: {
                if(tag.equals("layout/third_party_administration_fragment_0")) {
                    return com.welvivia.R.layout.third_party_administration_fragment;
                }
                break;
            }
            case -328522953: {
                if(tag.equals("layout/gic_complain_item_0")) {
                    return com.welvivia.R.layout.gic_complain_item;
                }
                break;
            }
            case -255915012: {
                if(tag.equals("layout/lic_complain_item_0")) {
                    return com.welvivia.R.layout.lic_complain_item;
                }
                break;
            }
            case -249718313: {
                if(tag.equals("layout/medical_store_item_city_0")) {
                    return com.welvivia.R.layout.medical_store_item_city;
                }
                break;
            }
            case -40969841: {
                if(tag.equals("layout/tpa_helpline_item_0")) {
                    return com.welvivia.R.layout.tpa_helpline_item;
                }
                break;
            }
            // The case constants run from negative to positive in ascending order. The order is
            // only for reading, since switch dispatch does not depend on it. Two tags with equal
            // hashes could not each get a case, because duplicate case labels do not compile; they
            // would need two equals checks inside one block.
            case 78294140: {
                if(tag.equals("layout/home_fragment_0")) {
                    return com.welvivia.R.layout.home_fragment;
                }
                break;
            }
            case 153161866: {
                if(tag.equals("layout/video_fragment_0")) {
                    return com.welvivia.R.layout.video_fragment;
                }
                break;
            }
            case 190348876: {
                if(tag.equals("layout/ambulance_item_0")) {
                    return com.welvivia.R.layout.ambulance_item;
                }
                break;
            }
            case 245953892: {
                if(tag.equals("layout/allindiahospital_item_detail_0")) {
                    return com.welvivia.R.layout.allindiahospital_item_detail;
                }
                break;
            }
            case 304312591: {
                if(tag.equals("layout/blood_bank_item_state_0")) {
                    return com.welvivia.R.layout.blood_bank_item_state;
                }
                break;
            }
            case 423772222: {
                if(tag.equals("layout/medical_store_detail_fragment_0")) {
                    return com.welvivia.R.layout.medical_store_detail_fragment;
                }
                break;
            }
            case 565287038: {
                if(tag.equals("layout/allindiahospital_item_city_0")) {
                    return com.welvivia.R.layout.allindiahospital_item_city;
                }
                break;
            }
            case 570291285: {
                if(tag.equals("layout/blood_bank_item_detail_0")) {
                    return com.welvivia.R.layout.blood_bank_item_detail;
                }
                break;
            }
            case 577599571: {
                if(tag.equals("layout/thirdparty_item_detail_0")) {
                    return com.welvivia.R.layout.thirdparty_item_detail;
                }
                break;
            }
            case 663925800: {
                if(tag.equals("layout/blood_bank_state_fragment_0")) {
                    return com.welvivia.R.layout.blood_bank_state_fragment;
                }
                break;
            }
            case 700929953: {
                if(tag.equals("layout/allindiahospital_fragment_city_0")) {
                    return com.welvivia.R.layout.allindiahospital_fragment_city;
                }
                break;
            }
            case 1020030787: {
                if(tag.equals("layout/advertisement_item_0")) {
                    return com.welvivia.R.layout.advertisement_item;
                }
                break;
            }
            case 1069050200: {
                if(tag.equals("layout/fragment_state_0")) {
                    return com.welvivia.R.layout.fragment_state;
                }
                break;
            }
            case 1331708864: {
                if(tag.equals("layout/advertisement_fragment_0")) {
                    return com.welvivia.R.layout.advertisement_fragment;
                }
                break;
            }
            case 1354182925: {
                if(tag.equals("layout/video_item_0")) {
                    return com.welvivia.R.layout.video_item;
                }
                break;
            }
            case 1404460261: {
                if(tag.equals("layout/payonline_fragment_insurance_0")) {
                    return com.welvivia.R.layout.payonline_fragment_insurance;
                }
                break;
            }
            case 1517311340: {
                if(tag.equals("layout/add_record_fragment_0")) {
                    return com.welvivia.R.layout.add_record_fragment;
                }
                break;
            }
            case 1523833849: {
                if(tag.equals("layout/lic_complain_fragment_0")) {
                    return com.welvivia.R.layout.lic_complain_fragment;
                }
                break;
            }
            case 1532860612: {
                if(tag.equals("layout/fragment_company_0")) {
                    return com.welvivia.R.layout.fragment_company;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return com.welvivia.R.layout.activity_splash;
                }
                break;
            }
            case 1584847568: {
                if(tag.equals("layout/thirdparty_fragment_city_0")) {
                    return com.welvivia.R.layout.thirdparty_fragment_city;
                }
                break;
            }
            case 1611772008: {
                if(tag.equals("layout/gic_helpline_fragment_0")) {
                    return com.welvivia.R.layout.gic_helpline_fragment;
                }
                break;
            }
            case 1741772309: {
                // This tag resolves to the same com.welvivia.R field that getDataBinder switches
                // on. That keeps the pair consistent for the layout whose binding class sits in
                // another package.
                if(tag.equals("layout/default_binding_param_placeholder_0")) {
                    return com.welvivia.R.layout.default_binding_param_placeholder;
                }
                break;
            }
            case 1771501908: {
                if(tag.equals("layout/fragment_about_0")) {
                    return com.welvivia.R.layout.fragment_about;
                }
                break;
            }
            case 1799129347: {
                if(tag.equals("layout/custom_image_0")) {
                    return com.welvivia.R.layout.custom_image;
                }
                break;
            }
            case 1866381149: {
                if(tag.equals("layout/allindiahospital_fragment_state_0")) {
                    return com.welvivia.R.layout.allindiahospital_fragment_state;
                }
                break;
            }
            case 1944090207: {
                if(tag.equals("layout/payonline_fragment_web_0")) {
                    return com.welvivia.R.layout.payonline_fragment_web;
                }
                break;
            }
            case 1945329287: {
                // The tag literal uses the same spelling as the R field it returns, so the two
                // stay in step when either is changed.
                if(tag.equals("layout/youtbe_video_fragment_0")) {
                    return com.welvivia.R.layout.youtbe_video_fragment;
                }
                break;
            }
            case 1956418080: {
                if(tag.equals("layout/allindiahospital_item_state_0")) {
                    return com.welvivia.R.layout.allindiahospital_item_state;
                }
                break;
            }
            case 1973504381: {
                if(tag.equals("layout/update_note_fragment_0")) {
                    return com.welvivia.R.layout.update_note_fragment;
                }
                break;
            }
            case 1990900009: {
                if(tag.equals("layout/hospital_link_item_0")) {
                    return com.welvivia.R.layout.hospital_link_item;
                }
                break;
            }
            // A new tag's case must carry its exact String.hashCode value. With a wrong constant
            // the equals check is never reached, and the tag resolves to 0.
            case 2073766566: {
                if(tag.equals("layout/hospital_link_fragment_0")) {
                    return com.welvivia.R.layout.hospital_link_fragment;
                }
                break;
            }
        }
        // 0 is never a valid Android resource id, so it serves as the not-found value. Passed on
        // to getDataBinder, it matches no case and yields null.
        return 0;
    }

    /**
     * Turns a binding-resource id into its name by using the id as an index into
     * InnerBrLookup.sKeys. Example: 1 gives "item" and 7 gives "viewModel", while 8 or -1 gives
     * null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because an out-of-range index would throw
        // ArrayIndexOutOfBoundsException. With eight entries, the valid ids are 0 through 7.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Private nested class holding the table. The JVM initialises it, and so builds the array,
     * only on first access, which in this class happens only in convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position is its id: "_all" is 0 and the rest follow in sorted order.
         * Inserting a name anywhere except the end shifts every later id and changes what
         * convertBrIdToString returns for it.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"item"
            ,"strCity"
            ,"strEmail"
            ,"strMobile"
            ,"strName"
            ,"title"
            ,"viewModel"};
    }
}
