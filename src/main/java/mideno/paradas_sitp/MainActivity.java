/*
 * Shows the app's main screen, which loads two line-based raw text resources into sorted string
 * arrays and then starts other activities with slices of that data. onCreate reads both resources
 * first, then builds a grid of buttons inside one TableLayout. Each route button keeps only the
 * lines that begin with its character. Each zone button keeps the lines whose third "|"-separated
 * field lists its code. Two toggle buttons swap which grid is on screen, and the remaining buttons
 * open the street menu, the integration screen or the text search. The click handlers read datos
 * and datosCOM, so they depend on onCreate having loaded those arrays.
 */
package mideno.paradas_sitp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Works as a launcher: every click handler builds a Bundle and starts another activity, and no
 * result is read back from any of them.
 */
public class MainActivity extends ActionBarActivity {
		
	/**
	 * Grid buttons and the two toggles that pick a grid; the routes grid and the zones grid are
	 * both made in code by crearBoton, not taken from the layout.
	 */
	Button bn1, bz1, boton1, boton2, boton3, boton4, boton5, boton6, boton7, boton8, boton9, botons, botonc, 
		   botone, botont, botonz, botonp, botonn,Bosa, Calle_80, Ciudad_Bolivar, Engativa, Fontibon, Kennedy, 
		   Perdomo, San_Cristobal, Suba_Centro, Suba_Oriental, Tintal_Zona_Franca, Usaquen, Usme, 
		   Zona_Neutra, otras_zonas;
	/**
	 * Buttons inflated from activity_main and looked up by id in onCreate: the street menu, the
	 * complementary routes and the two integration/search entries.
	 */
	Button porvias, botoncom, bIntegracion2, bIntegracion1;
	/**
	 * Each entry is a route code followed by a destination. The whole array goes unchanged to
	 * BuscarPorCadena under the key "buses", which searches it with the typed filter.
	 */
	String[] nombresBuses ={"105 El Cortijo","105 La Chucua","107A Chapinero","107A Jaqueline","107B Colina",
			"107B Parque Ctral Bavaría","108 Bachué","108 Ciudad Kennedy","111 Metrovivienda","111 San Rafael Sur Ori.",
			"112 Cortíjo","112 Porvenir","113B Paloquemao","113B Villa Alexandra","114A Altos Del Zuque",
			"114A Paloquemao","117 Libertadores","117 San Bernardino","119 Carvajal","119 Cortijo",
			"12 Porciúncula","12 Zona Ind.ElDorado","120 Bosa San José","120 Egipto","121 Metrovivienda",
			"121 Paloquemao","128 Centro","128 Villa Gladys","13 Brasilia","13 Germania",
			"132 Chapinero Central","132 Metrovivienda","135 Bosque Popular","135 Jaqueline","136 7Agosto",
			"136 EL Carmen Font.","139 Bosa La Primavera","139 Juan Rey","14 Betania","14 Chapinero Central",
			"142 Centro","142 Florida","143 Germania","143 Las Acacias","148 Dona Liliana",
			"148 Villa Teresita","15 Franja Seca","15 Marly","16 Portal Americas","16 Portal De Usme",
			"162 Catalina II","162 Las Cruces","165 Arborizadora Alta","165 Jardines Del Rdo","166 Centro Internacional",
			"166 Metrovivienda","172 Paloquemao","172 Porvenir","183 Roma","183 Unicentro",
			"188 Bosa Santa Fé","188 San Diego","189 Casablanca Nte","189 Cerros De Oriente","191 Las Delicias",
			"191 Unicentro","192 Catalina","192 Unicentro","193B Bonanza","193B Marly",
			"194 Casablanca Norte","194 Cerros De Oriente","200 Puente Grande","200 Unicentro","201 La Fiscala",
			"201 Lisboa","228 Aguas Claras","228 Villa Teresita","23 Chapinero","23 Olarte",
			"252 Centro","252 Jaqueline","256 Ricaurte","256 Tihuaque","257 Germania",
			"257 Puente Grande","260 Arabia","260 La Estrellita","265 Chicó Norte","265 Tierra Buena",
			"266 La Estrellita","266 San Joaquín","270 La Estrellita","270 Riveras De Occ.","271 Gran Granada",
			"271 Marco Fidel Suárez","283 Carlos Albán","283 Chicó Norte","291 Lijacá","291 Tierra Buena",
			"312 Chapinero","312 Suba Villa Cindy","314 Germania","314 Villa Cindy","319 Las Lomas",
			"319 Siete de Agosto","320 Unicentro","320 Villa Cindy","330 La Estrellita","330 Puerta al LLano",
			"34 Fontanar Del Río","34 Lomas","341 La Estrellita","341 Metro Vivienda","344 Bilbao",
			"344 Cantón Norte","359 El Encanto","359 Paloquemao","367 Porciúncula","367 San Bernardino",
			"37 El Palmar","37 Unicentro","385 Cortíjo","385 Germania","39 Diana Turbay",
			"39 Palmitas","4 San Fernando","4 San Luis","402 Sabana del Dorado","402 Verbenal",
			"403A Sabana Del Dorado","403A Unicentro","403B Sabana Del Dorado","403B Unicentro","41 Alpes",
			"41 El Cortíjo","421 Porciúncula","421 Colina","442 Sabana El Dorado","442 Verbenal",
			"445 LosTresReyes","445 Terminal","465 Bosa La Primavera","465 San Antonio Norte","466 Sabana Del Dorado",
			"466 Unicentro","488 Lomas","488 Unicentro","489 La Resurrección","489 Unicentro",
			"492 Palermo","492 Zona Industrial","494a Ctral Bavaria","494a Metrovivienda","496 Bosa Charles De Gaulle",
			"496 Germania","505 Kasandra","505 Nogal","539 El Uval","539 Engativá Centro",
			"54 Unicentro","54 Villas de Granada","540 Bachué","540 San Vicente","544A Bosa Islandia",
			"544A Germania","544B Teusaquillo","544B Verbenal","552 Centro","552 Galicia",
			"56A Boitá","56A Porciúncula","56B Chapinero","56B Cortijo","576 Bosa Santa Fé",
			"576 Engativá Centro","577 Diana Turbay","577 El Palmar","579 Centro Internacional","579 ElRecreo",
			"580 Bosa San Diego","580 Cartagena","593 Chicó","593 Metro Vivienda","599 Bosa San Diego",
			"599 Suba Gaitana","59A Boitá","59A Centro","59B Chapinero","59B Cortijo",
			"60 Cortíjo","60 Lomas","603B Germania","603B Patio Bonito","607 San Antonio Norte",
			"607 San Bernardino","614 La Fiscala","614 Montevideo","621 Santo Domingo","621 Simón Bolivar",
			"624 Veinte De Julio","624 Verbenal Del Sur","626A Centro","626A La Estancia","626B Galán",
			"626B Villa Gladys","634 Bosa Palestina","634 Calle 182","639 Calle 182","639 Santo Domingo",
			"652 El Uval","652 Germania","661 Anda Lucia","661 Península","669 Galán",
			"669 Gran Granada","674 Florida","674 Puerta Al LLano","680 Calle 182","680 El Tuno",
			"688 Germania","688 La Magdalena","7 Consuelo","7 Palmitas","702 Corabastos",
			"702 Sabanas del Dorado","703 Galícia","703 Germania","722 Palmitas","722 San Cristóbal Norte",
			"731 Bosa San José","731 Palermo","733 San Carlos","733 Tierra Buena","736 Calle 222",
			"736 Paraíso","738 Jazmín","738 San Cristobal Sur","740 Canadá Guira","740 Engativá La Tortigua",
			"742 Calle 222","742 El Paraíso","781 Bosa San José","781 Lijacá","782 Bosa San José",
			"782 Lijacá","786 Metro Vivienda","786 Diana Turbay Puentes","787a Metrovivienda","787a Teusaquillo",
			"795 San Joaquín","795 Corpas","796a Mochuelo Bajo","796a Teusaquillo","801 Sabana Del Dorado",
			"801 Tibabita","802 Sabana Del Dorado","802 Usme Centro","806 Providencia","806 Sabana Del Dorado",
			"83 La Estrada","83 Paloquemao","870a Cantón Norte","870a Patio Bonito","91 Bosa San José",
			"91 Porciúncula","94 Bosa San José","94 Suba Corpas","910 La Rivera","910 Usme Pueblo",
			"912 La Rivera","912 Lijacá","914 Las Ferias","914 Usme Centro","921 Acacias",
			"921 Puente Grande","927 Bachué","927 Bosa Estación","950 El Tuno","950 Terminal",
			"953 La Fiscala Alta","953 Suba Salitre","97 Galerías","97 Muzú","99 Bosa P/vera",
			"99 Germania","C1 Germania","C1 Roma","C100 La Magdalena","C100 Teusaquillo",
			"C101 El Palmar","C101 Providencia","C105 Chapinero","C105 Jacqueline","C11 Porciúncula",
			"C11 Villa Del Rio","C110 Bello Horizonte","C110 Bosa la Esperanza","C115 El Retiro","C115 Jaqueline",
			"C120 Horacio Orjuela","C120 Villas De Granada","C123 Chicó","C123 La Magdalena","C125 El Consuelo",
			"C125 Villa Alsacia","C12A Parque Nacional","C12A San Blas","C13 Compartir","C13 Marly",
			"C135 Bosa San José","C135 Germania","C142 Aures II","C142 San Cristóbal Norte","C15 Bosa",
			"C15 Chapinero","C19 Germania","C19 Jardines De Castilla","C201 Paraíso","C201 Patio Bonito",
			"C25 Sabana Del Dorado","C25 Unicentro","C27 La Estancia","C27 Normandia","C29 Centro",
			"C29 Islandia","C31 Biotá","C31 Chapinero","C33 Gilmar","C33 Mundo Aventura",
			"C36 Bachué","C36 Montes","C37 Mazurén","C37 Villas De Granada","C4 Juan XXIII",
			"C4 Puente Grande","C41 Quirigua","C41 Teusaquillo","C49 Bachué","C49 San Bernardo",
			"C52 El Retiro","C52 Villa Del Río","C53 Acacias Sur","C53 Unicentro","C7 Germania",
			"C7 Juan José","C701 Metrovivienda","C701 Restrepo","C77 Tibabita","C77 Tintalá",
			"C80 Boitá","C80 Las Aguas","C97 Lomas","C97 San Cipriano","E16 Bosa San José",
			"E16 Calle 222","E17 Chicó","E17 Villa Gloria","E23 Santa Bárbara","E23 Villa Gloria",
			"E25 Engativá Centro","E25 Lourdes","E26A Chapinero","E26A La Chucua","E26B Cantón Norte",
			"E26B Universidad Corpas","E43 Chicó","E43 Villa Gloria","E44 El Virrey","E44 Verbenal",
			"E46 Metrovivienda","E46 San Antonio Norte","E57 Casablanca","E57 El Uval","E60 Bosa Palestina",
			"E60 Calle 222","E61 Casablanca","E61 Porciúncula","E70 Casaloma Usme","E70 Portales Del Norte",
			"E72 Catalina II","E72 Chicó Norte","N04A Germania","N04A Puente de Guadua","N04B Bosa San José",
			"N04B Restrepo","P23 Bosa Carbonell","P23 San Blas","P24 Bosa San José","P24 San Blas",
			"P3 Canadá Guira","P3 San Joaquín","P39 Arabia","P39 ZonaFranca","P44 Arabia",
			"P44 Bosa Santa Fé","P49 Lijacá","P49 Villa Gladys","P500 Aeropuerto","P500 Andino",
			"P51 Caracolí","P51 Nogales de Tibabuyes","P62 Bosa Santa fé","P62 Los Alpes","P7 Porvenir",
			"P7 Veinte De Julio","SE10 Engativá Centro","SE10 Teusaquillo","SE14 Diana T. Cultivos","SE14 Engativa Centro",
			"SE6 La Roca","SE6 Villa Gladys","T04 Portal Del Sur","T04 Tres Esquinas","T06 La Sureña",
			"T06 Porciúncula","T08 Tuna Alta","T08 Veintiún Angeles","T09 Chorrillos","T09 Portal De Suba",
			"T11 Alpes","T11 Calle 222","T12 Porciúncula","T12 Quintas Del Sur","T13 Hospital San Blas",
			"T13 Villa Cindy","T16 El Refugio","T16 Perseverancia","T163 Calle 222","T163 Perdomo",
			"T21 Cantón Norte","T21 Compartir","T23 Centro","T23 Fontanar del río","T24 Ciudadela El Recreo",
			"T24 Yomasa Betania","T25 Lijacá","T25 Potosí","T26 Palermo Sur","T26 Unicentro",
			"T27 Estación AV 1 de Mayo","T31 Germania","T31 Gran Granada","T37 Fontanar del río","T37 Germania",
			"T38 Chapinero Central","T38 Metrovivienda","T40 Catalina II","T40 Marly","T43 La Castaña",
			"T43 La Perseverancia","TC11 General Santander","TC11 Madelena","TC14 Nueva Roma","TC14 Portal Sur",
			"TC15 Diana T. Cultivos","TC15 General Santander","TC2 Divino Niño","TC2 Potreritos","TC6 Portal ElDorado",
			"TC6 Refugio","Z12 Metro Vivienda","Z12 Teusaquillo","Z13 Metrovivienda","Z13 Toberín",
			"Z4 Metrovivienda","Z4 Toberin","Z7 Toberín","Z7 Zona Ind Alamos","Z8 Metro Vivienda",
			"Z8 Toberín"};
		
	/**
	 * Each entry is one comma-separated record: a display label such as "AC 1->6", then a .txt
	 * name ending in "sale.txt", then the cross streets for that label as numbers or street names.
	 * Some records use other forms, such as a trailing empty field or a single "-1". The records
	 * go unchanged, in this order, to PorVias under "menuvias".
	 */
	String[] limiteRangos = {
"AC 1->6,por_ac_1a6sale.txt,1,3,6","AC 7->17,por_ac_7a17sale.txt,8,11,12,13,17","AC 18->24,por_ac_18a24sale.txt,19,20,22,24","AC 25->45,por_ac_25a45sale.txt,25,26,28,32,33,34,36,38,40,43,44,45","AC 46->63,por_ac_46a63sale.txt,46,48,51,53,55,56,57,60,61,63","AC 64->71,por_ac_64a71sale.txt,68,71","AC 73->250,por_ac_73a250sale.txt,80,82,84,85,90,91,100,115,116,127,132,134,138,147,152,153,161,170,183,191,209,222,235","AV CL 72,por_av_cl_72sale.txt, AK 104, AK 11, AK 15, AK 62, AK 70, Av. Ciudad de Cali, KR 10, KR 100, KR 100A, Kr 101A, KR 102, KR 103, Kr 103A, KR 104, KR 105, Kr 105 H, KR 105F, KR 106, KR 108A, Kr 109, Kr 11, KR 13, KR 14, Kr 17, Kr 22, KR 27, Kr 27A, KR 28, KR 29, KR 52, KR 53, KR 57A, KR 57B, KR 62, Kr 66, Kr 68 G, Kr 68 H, KR 68C, Kr 68F, KR 69, Kr 69 P, KR 69A, Kr 69B, KR 69B Bis, Kr 69C, Kr 69K, Kr 69M, Kr 70, Kr 70 F, Kr 70 G, KR 70C, Kr 70D, KR 73A, Kr 74 A, Kr 75, Kr 76, Kr 77A, KR 8, Kr 80, KR 80C, KR 83, KR 88, Kr 90, KR 91, KR 91A, Kr 93, Kr 96A, Kr 97, KR 99C, Tv 106, TV 83 Bis, Tv 83 BIS A,AV. C. Cali,AV. C. de Cali"
,"AK 1->6,por_ak_1a6sale.txt,1,3,4,5,6","AK 8->14,por_ak_8a14sale.txt,9,10,11,13,14","AK 15->18,por_ak_15a18sale.txt,15,16,18","AK 19->23,por_ak_19a23sale.txt,19,21","AK 24,por_ak_24sale.txt,24","AK 25->50,por_ak_25a50sale.txt,26,27,28,30,33,36,40,50","AK 51->68,por_ak_51a68sale.txt,51,53,54,55,58,60,61,66,68","AK 69->200,por_ak_69a200sale.txt,70,78,80,86,89,91,96,97,100,104,106,110,114,118,131,135","AV KR 7,por_av_kr_7sale.txt, AC 100, AC 115, AC 116, AC 127, AC 134, AC 147, AC 153, AC 170, AC 26, AC 32, AC 57, AC 85, AC 94, Cl  160, Cl 100, CL 101, Cl 104, Cl 106, CL 108A, CL 110, Cl 110 A, CL 113, CL 114, CL 116, CL 117, CL 119, CL 119A, CL 121, CL 123, CL 124, CL 126, CL 127, Cl 127 C, Cl 127A, CL 127C Bis, CL 129, CL 130, CL 132, Cl 134, CL 135, Cl 138, CL 140, Cl 144, Cl 147, CL 148, CL 150, CL 152, CL 153, Cl 153A, CL 155, Cl 156, CL 159C, CL 162A, CL 163, CL 165, Cl 166, CL 170, Cl 170B, CL 173, Cl 173 A, CL 174, CL 175, Cl 179, CL 180, CL 181, Cl 181A, CL 182, Cl 186, Cl 188 C, CL 189, Cl 191, CL 27, CL 29, CL 32, CL 33, CL 35, CL 36, CL 37, CL 38A S, CL 40, CL 40B, CL 42, CL 43, CL 46, CL 48, CL 48A, CL 51, CL 52, CL 55, CL 56, CL 57, CL 58, CL 60, CL 60A, CL 64, CL 66, CL 68, CL 69, CL 70, CL 70A, Cl 72, CL 72 Bis, Cl 74, CL 76, Cl 77, Cl 81, CL 83, CL 88, CL 89, CL 93A, CL 94, CL 97A, DG 108A"
,"CL 1->45,por_cl_1a45sale.txt,1,2,3,4,5,6,7,8,9,10,11,12,13,14,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45","CL 46->64,por_cl_46a64sale.txt,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64","CL 65->74,por_cl_65a74sale.txt,65,66,67,68,69,70,71,72,73,74","CL 75->138,por_cl_75a138sale.txt,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,93,94,95,96,97,98,100,102,103,104,105,106,109,111,113,114,115,116,118,120,123,125,127,128,129,130,131,132,134,135,136,137,138","CL 139->250,por_cl_139a250sale.txt,139,140,142,143,144,145,146,148,150,151,152,153,154,155,156,157,158,159,161,162,163,164,165,166,167,169,170,172,174,175,178,186,187,188,189,191,192,193,194,197,198,205,207,212,215,224,235"
,"DG 1->53,por_dg_1a53sale.txt,1,2,3,4,5,6,7,8,11,12,13,15,16,19,22,24,25,28,30,31,32,33,34,36,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53","DG 54->66,por_dg_54a66sale.txt,54,55,57,60,62,64,65,66","DG 67->200,por_dg_67a200sale.txt,68,69,70,71,72,73,74,75,77,78,81,83,86,89,91,92,93,95,97,100,102,129,146,150,182"
,"KR 1->12,por_kr_1a12sale.txt,1,2,3,4,5,6,7,8,9,10,11,12","KR 13->16,por_kr_13a16sale.txt,13,14,15,16","KR 17->18,por_kr_17a18sale.txt,17,18","KR 19,por_kr_19sale.txt,19","KR 20->22,por_kr_20a22sale.txt,20,21,22","KR 23->28,por_kr_23a28sale.txt,24,25,26,27,28","KR 29->75,por_kr_29a75sale.txt,29,30,31,32,33,36,37,38,40,41,42,43,45,46,47,50,51,52,53,54,55,56,57,60,62,63,64,65,66,67,68,69,70,71,72,73,74,75","KR 76->99,por_kr_76a99sale.txt,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93,94,95,96,97,98,99","KR 100->110,por_kr_100a110sale.txt,100,102,103,104,105,106,107,110","KR 111->250,por_kr_111a250sale.txt,111,112,113,114,115,116,118,119,120,121,122,123,125,126,127,128,129,131,135,136,137,139,140,145,149,150,152,154,156,158,160"
,"TV 1->17,por_tv_1a17sale.txt,1,2,3,4,5,6,8,9,11,14,15,16,17","TV 18->31,por_tv_18a31sale.txt,18,19,21,22,23,24,25,28,30","TV 32->250,por_tv_32a250sale.txt,34,37,38,39,42,43,50,51,53,60,62,65,66,71,72,73,74,75,76,77,78,79,80,85,87,88,93,94,96,100,106,110,112,113,123,126,127,129,130,138,142"
,"AV NQS,por_av_nqssale.txt,AC 25,AC 63,AC 8 S,AV. Primero de Mayo,CL 1,CL 10,CL 11,CL 12,CL 17 S,CL 17A,CL 1D,CL 1F,CL 2,CL 22A,CL 22B,CL 22C,CL 24,CL 25B,CL 27 S,CL 27A S,CL 29,CL 39A,CL 4 Bis,CL 40A,CL 44 Bis A S,CL 45,CL 45A,CL 48,CL 48A,CL 4A,CL 52,CL 53,CL 53A Bis,CL 57B,CL 58A,CL 62,CL 63,CL 63B,CL 63C,CL 63F,CL 63G,CL 65,CL 70,CL 71,CL 71A,CL 71C,CL 72,CL 75,CL 76,CL 8,CL 85A,CL 86,CL 88B,CL 89A,CL 9,DG 30B S,DG 32 S,KR 50 Bis A,KR 51 F,KR 57,TV 74","AV AUTO NORTE,por_av_auto_nortesale.txt, DG 182,AC 161,AC 222,AC 235,CL 103,CL 104A,CL 105,CL 109,CL 114A,CL 118,CL 120,CL 123,CL 125,CL 127A,CL 127B Bis,CL 128A,CL 130,CL 136,CL 144,CL 145,CL 148,CL 150,CL 152,CL 166,CL 169,CL 172A,CL 174A,CL 178,CL 187,CL 187 Bis,CL 191,CL 193,CL 194,CL 197,CL 198,CL 205,CL 207,CL 215,CL 224,CL 235,CL 79,CL 80 Bis,CL 82,CL 84,CL 85,CL 87,CL 94 Bis,CL 95","AV AUTO SUR,por_av_auto_sursale.txt,AV. Boyacá,AV. Primero de Mayo,CL 11 S,CL 12 S,CL 30 S,CL 37 S,CL 38 Bis S,CL 44C S,CL 71,DG 38A S,KR 50 Bis A,KR 51,KR 51F,KR 54A,KR 60,KR 64 Bis,KR 66A,KR 71,KR 72,KR 73,KR 73 I S,KR 74,KR 75 D,TV 62G,TV 74","OTRAS VIAS,por_viasvariassale.txt,","AV. 1 MAYO CON CALLES,por_av_1mayo_callessale.txt,35,37,38,40,41,42,43,44,45,46,48,51,53","AV. 1 MAYO CON CARRERAS,por_av_1mayo_krsale.txt,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,24,25,26,27,28,31,33,34,35,38,40,41,43,48,50,51,52,62,68,69,70,71,72,79,80,108","AV. AMERICAS,por_av_americassale.txt,8,27,29,31,32,33,36,39,43,44,53,59,60,64,65,69,71,72,73,78,79,80,82","AV. BOYACA,por_av_boyacasale.txt,1,2,3,4,5,6,7,8,9,10,11,12,13,15,16,17,18,19,21,22,23,24,25,26,27,31,32,35,36,37,38,39,40,43,44,48,49,50,52,53,56,60,63,64,65,66,67,68,69,70,71,72,74,77,78,80,92,96,97,116,119,127,128,131,132,134,138,139,146,147,152,153,163,167,169,170","AV. CALI / AV. ELDORADO,por_av_cali_y_doradosale.txt,1,6,8,10,11,12,13,15,18,20,22,23,25,26,34,36,37,38,40,42,48,51,52,53,56,57,58,63,64,65,68,69,70,71,72,73,74,75,76,82,83,84,86,87,90,91,93,95,98,99,100,106,109,128,129,130,131,133,139,142,150,151,152","AV. ESPERANZA,por_av_esperanzasale.txt,37,40,43,44,45,48,50,53,57,58,60,65,66,68,69,71,72,74,80,81,84,85,86,90,95,96,99","AV. SUBA / AV. VILLAVICENCIO,por_av_suba_y_villacsale.txt,1,2,3,5,6,19,20,22,30,31,32,37,38,39,41,43,44,45,48,49,50,51,54,55,57,58,60,62,63,68,70,77,78,79,80,81,82,83,84,86,87,88,91,94,95,96,98,99,100,103,106,107,109,111,113,114,115,120,126,127,128,132,134,136,137,138,151","AV. J. E. GAITAN / AV. AGOBERTO M.,por_av_variassale.txt,2,8,13,15,34,36,38,40,41,42,44,45,47,48,49,50,51,53,54,55,56,57,58,59,60,61","AV. SIN NUMEROS,por_av_sin_numerosale.txt,-1","AV. CARACAS / AV. CENTENARIO,por_av_naracas_y_centenariosale.txt,5,6,7,8,10,11,12,14,15,45,46,49,51,56,59,60,64,65,68,69,71,73,74,75,76,78,81,82,87,89,90,91,93,94,95,96,101,104,106,107,108,115,123,126,127,134","AV. CIRCUNVALAR / AV. LAS VILLAS,por_av_circunvalar_y_villassale.txt,12,16,18,19,32,33,36,37,40,42,45,46,48,49,58,68,70,71,72,73,75,127,128,129,130,131,132,134,136,137,138,145,146,151,152","AV. FERROCARIL / AV. BOSA,por_av_ferrocaril_y_bosasale.txt,3,5","AV. CORPAS,por_av_corpassale.txt,19,159,160","AV. TINTAL,por_av_tintalsale.txt,5,26,35,45,49,50,51,53,54,56,58,59","AV. ALSACIA / AV. CORDOBA,por_av_alsaciasale.txt,116,119,124,127","AV. LOS COMUNEROS,por_av_comunerossale.txt,0,2,5"
};
		
	/**
	 * Container that holds either the four route rows or the five zone rows; bn1 and bz1 clear it
	 * and refill it.
	 */
	TableLayout tal;
	/**
	 * Scratch fields for the zone handlers, shared by all of them and overwritten on every line
	 * they parse; they hold no state between clicks.
	 */
	String firstToken;
	String secondToken;
	String zoneList;
	/**
	 * Reused tokenizer: first it splits a line on "|", then the third field on ",".
	 */
	StringTokenizer stzona;
	String zoneCode;
	/**
	 * Text box whose content the search button reads at click time.
	 */
	EditText ed;
	ListView listaVias;
	/**
	 * Lines of the "nrutas" resource, trimmed and sorted; this stays null if loading fails.
	 */
	String[] datos=null;
	/**
	 * Lines of the complementary resource, sent whole by the complementary button.
	 */
	String[] datosCOM=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before any findViewById call, or the lookups below would find no
		// views and return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// These three views come from the inflated layout, so their ids must exist in
		// activity_main.
		porvias=(Button)findViewById(R.id.porVias);
		ed=(EditText)findViewById(R.id.cadenaCaracteres);
		bIntegracion1=(Button)findViewById(R.id.bIntegracion1);
		// Street menu: sends every record of limiteRangos to PorVias.
		porvias.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this,PorVias.class);
				Bundle b=new Bundle();
				ArrayList<String> d1=new ArrayList<String>();
				// Copies the records into an ArrayList in array order, because a Bundle takes
				// string lists as ArrayList.
				for(int i=0;i<limiteRangos.length;i++){ 
					limiteRangos[i].replace("->", " -> ");
					d1.add(limiteRangos[i]);		
				}
				// PorVias must read the list back under this same key.
				b.putStringArrayList("menuvias", d1);
				intent.putExtras(b);
				
				startActivity(intent);
			}
		});
		// The integration screen starts with no extras.
		bIntegracion1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this,Integracion.class);
				startActivity(intent);
			}
		});
		// Looked up after the other two buttons; the order has no effect because all views already
		// exist once the layout is set.
		bIntegracion2=(Button)findViewById(R.id.bIntegracion2);
		bIntegracion2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this,BuscarPorCadena.class);
				// The filter is read at click time, so it matches what is in the box when the
				// button is pressed.
				String filtro=ed.getText().toString();
				// The test uses the lowercased text, so "Barrio" and "BARRIO" both match. The
				// first six characters are swapped for "br." and the rest keeps its case. For
				// example, "Barrio Centro" becomes "br." + " Centro" = "br. Centro".
				if(filtro.toLowerCase().startsWith("barrio"))
					filtro="br."+filtro.substring(6);
				// An empty box starts nothing. "barrio" alone still starts the search, because it
				// becomes "br.".
				if(filtro.length()!=0){
					Bundle b=new Bundle();
					b.putString("filtro", filtro);
					b.putStringArray("buses", nombresBuses);
					intent.putExtras(b);
					startActivity(intent);
				}
			}
		});
		
		// leerDatos handles IOException itself and returns null. This catch only logs runtime
		// failures, so datos stays null in both cases and onCreate goes on.
		try{
			datos=leerDatos("nrutas");
		}catch(RuntimeException e){Log.e("**=========*","=========main activity============="+e.toString());}
		// The name passed here is not "nrutas", and leerDatos opens the complementary resource for
		// any name other than "nrutas".
		try{
			datosCOM=leerDatos("nombrebusesbomple");
		}catch(RuntimeException e){Log.e("**=========*","=========main activity============="+e.toString());}
		// The table and the two toggle buttons must be found before the grid is built into them.
		tal=(TableLayout)findViewById(R.id.t11);
		bn1=(Button)findViewById(R.id.buttonN);
		bz1=(Button)findViewById(R.id.buttonZ);
		// These LinearLayouts keep the default horizontal orientation, so each holds four buttons
		// side by side and acts as one table row.
		LinearLayout row11= new LinearLayout(this);
        
        LinearLayout row12= new LinearLayout(this);
        
        LinearLayout row13= new LinearLayout(this);
       
        LinearLayout row14= new LinearLayout(this);
                 
        // The label is the character that the button's handler tests, and the last argument
        // becomes the view id. The route buttons use ids 1 to 16.
        boton1=crearBoton(this,"1", tal,"1");
        boton2=crearBoton(this,"2", tal,"2");
        boton3=crearBoton(this,"3", tal,"3");
        boton4=crearBoton(this,"4", tal,"4");
        row11.addView(boton1);
        row11.addView(boton2);
        row11.addView(boton3);
        row11.addView(boton4);
        // Only the routes grid is attached at start; the zone rows below stay detached until bz1
        // is pressed.
        tal.addView(row11);
        boton5=crearBoton(this,"5", tal,"5");
        boton6=crearBoton(this,"6", tal,"6");
        boton7=crearBoton(this,"7", tal,"7");
        boton8=crearBoton(this,"8", tal,"8");
        row12.addView(boton5);
        row12.addView(boton6);
        row12.addView(boton7);
        row12.addView(boton8);
        tal.addView(row12);
        boton9=crearBoton(this,"9", tal,"9");
        // From here on the labels are letters, but the ids keep counting, 10 to 16.
        botons=crearBoton(this,"S", tal,"10");
        botonc=crearBoton(this,"C", tal,"11");
        botone=crearBoton(this,"E", tal,"12");
        row13.addView(boton9);
        row13.addView(botons);
        row13.addView(botonc);
        row13.addView(botone);
        tal.addView(row13);
        botont=crearBoton(this,"T", tal,"13");
        botonz=crearBoton(this,"Z", tal,"14");
        botonp=crearBoton(this,"P", tal,"15");
        botonn=crearBoton(this,"N", tal,"16");
        row14.addView(botont);
        row14.addView(botonz);
        row14.addView(botonp);
        row14.addView(botonn);
        tal.addView(row14);
        
        // Keeps the lines whose first character is '1', so routes coded "105", "13" and "1xx" all
        // land together. Because datos is sorted, the list passed on is in sorted order. Each line
        // must be non-empty, because charAt(0) is read, and datos must be non-null.
        boton1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// "parametro" = "1" tells Rutas16 that the list is filtered by route prefix. The
				// zone buttons send "2", and the complementary button sends "COM".
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='1')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Same as the '1' handler, except that the kept lines begin with '2'.
        boton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='2')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '3'. Only one character is compared, so "3", "34" and "39" are all kept.
        boton3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='3')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '4'. Both "4" and the "4xx" routes match.
        boton4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='4')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '5'; only the first character of each line is tested.
        boton5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='5')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '6'.
        boton6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='6')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '7'; "7", "70x" and "7xx" lines are all kept.
        boton7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='7')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '8'.
        boton8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='8')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix '9'.
        boton9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='9')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'S'. Since only one character is compared, a line beginning "SE" is kept here
        // too.
        botons.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='S')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'C'. The test is case-sensitive, so a line starting with lowercase 'c' would not
        // match.
        botonc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='C')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'E'.
        botone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='E')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'T'. A line beginning "TC" also starts with 'T', so it is kept here too.
        botont.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='T')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'Z'.
        botonz.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='Z')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'P'.
        botonp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='P')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        // Prefix 'N'.
        botonn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MainActivity.this, Rutas16.class);
				Bundle b=new Bundle();
				b.putString("parametro", "1");
				ArrayList<String> d1=new ArrayList<String>();
				for(int i=0;i<datos.length;i++){
					if(datos[i].charAt(0)=='N')
						d1.add(datos[i]);
				}
				b.putStringArrayList("losdatos", d1);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
        

        
//========== zonas starts================
        
        TableRow row21= new TableRow(this);
        // The zone rows are TableRows that no view holds yet; bz1 attaches them to tal.
        TableRow row22= new TableRow(this);
        TableRow row23= new TableRow(this);
        TableRow row24= new TableRow(this);
        TableRow row25= new TableRow(this);
                
        // Zone button ids run 1 to 15, the same numbers the route buttons already use.
        Bosa=crearBoton(this,"9 - Bosa", tal,"1");
        Calle_80=crearBoton(this,"4 - Calle 80", tal,"2");
        Ciudad_Bolivar=crearBoton(this,"11 - Ciudad Bolivar", tal,"3");
        // Three zone buttons per row give five rows.
        row21.addView(Bosa);
        row21.addView(Calle_80);
        row21.addView(Ciudad_Bolivar);
        Engativa=crearBoton(this,"5 - Engativá", tal,"4");
        Fontibon=crearBoton(this,"6 - Fontibón", tal,"5");
        Kennedy=crearBoton(this,"8 - Kennedy", tal,"6");
        row22.addView(Engativa);
        row22.addView(Fontibon);
        row22.addView(Kennedy);
        Perdomo=crearBoton(this,"10 - Perdomo", tal,"7");
    	San_Cristobal=crearBoton(this,"13 - San Cristóbal", tal,"8");
    	Suba_Centro=crearBoton(this,"3 - Suba Centro", tal,"9");
        row23.addView(Perdomo);
        row23.addView(San_Cristobal);
        row23.addView(Suba_Centro);
        Suba_Oriental=crearBoton(this,"2 - Suba Oriental", tal,"10");
    	Tintal_Zona_Franca=crearBoton(this,"7 - Tintal Z. Franca", tal,"11");
    	Usaquen=crearBoton(this,"1 - Usaquén", tal,"12");
        row24.addView(Suba_Oriental);
        row24.addView(Tintal_Zona_Franca);
        row24.addView(Usaquen);
        Usme=crearBoton(this,"12 - Usme", tal,"13");
    	Zona_Neutra=crearBoton(this,"Zona Neutra", tal,"14");
    	otras_zonas=crearBoton(this,"Otras", tal,"15");
        row25.addView(Usme);
        row25.addView(Zona_Neutra);
        row25.addView(otras_zonas);
        
        // Keeps each line whose zone list holds exactly "0". It also sends the display name under
        // "nz" for Rutas16 to show.
        Bosa.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Bosa");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	// Each line must have at least three "|"-separated fields. With fewer,
                	// nextToken throws NoSuchElementException and the click fails.
                	stzona=new StringTokenizer(datos[i],"|");
                	// The first two fields are read only to move the tokenizer forward; the third
                	// field is the comma-separated list of zone codes.
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	// The tokenizer is replaced by one over the zone list, so the outer loop must
                	// take any field it needs before this line.
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		// The zone codes are compared as whole strings, so "0" does not match
                		// "10". If a line lists the same code twice, it is added twice.
                		if(zoneCode.compareTo("0")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines whose zone list holds exactly "1". For example, with the list "3,10" the
        // tokens are "3" and "10", and neither equals "1".
        Calle_80.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Calle 80");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("1")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "2". The name sent under "nz" is used as written.
        Ciudad_Bolivar.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Ciudad_Bolivar");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("2")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "3". For the list "3,10", the first token matches and the
        // line is added once.
        Engativa.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Engatíva");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("3")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "4".
        Fontibon.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Fontibón");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("4")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "5".
        Kennedy.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Kennedy");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("5")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "6".
        Perdomo.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Perdomo");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("6")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "7".
        San_Cristobal.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "San Cristóbal");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("7")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "8".
        Suba_Centro.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Suba Centro");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("8")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "9"; the "nz" text is passed as written.
        Suba_Oriental.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Suna Oriental");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("9")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "10". For the list "3,10", the second token equals "10", so
        // the line is kept.
        Tintal_Zona_Franca.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Tintal Z.Franca");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("10")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "11".
        Usaquen.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Usaquén");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("11")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "12".
        Usme.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Usme");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("12")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        // Keeps lines with zone code "13", the highest code any zone handler compares.
        Zona_Neutra.setOnClickListener(new View.OnClickListener(){

			public void onClick(View arg0) {
                Intent intent=new Intent(MainActivity.this, Rutas16.class);
                Bundle b=new Bundle();
                b.putString("parametro", "2");
                b.putString("nz", "Neutra");
                ArrayList<String> d1=new ArrayList<String>();
                for(int i=0;i<datos.length;i++){
                	stzona=new StringTokenizer(datos[i],"|");
                	firstToken=stzona.nextToken();
                	secondToken=stzona.nextToken();
                	zoneList=stzona.nextToken();
                	stzona=new StringTokenizer(zoneList,",");
                	while(stzona.hasMoreTokens()){
                		zoneCode=stzona.nextToken();
                		if(zoneCode.compareTo("13")==0)
                			d1.add(datos[i]);
                	}
				}
                b.putStringArrayList("losdatos", d1);
                intent.putExtras(b);
                startActivity(intent);
			}
        });
        
//=========zonas ends===================
        bn1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tal.removeAllViews();
				tal.addView(row11);
		        tal.addView(row12);
				tal.addView(row13);
				tal.addView(row14);
			}
		});
	
        // Shows the zones grid. Clearing first detaches the route rows so that bn1 can attach them
        // again later, and the zone rows can be re-added in the same way.
        bz1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				tal.removeAllViews();
		        tal.addView(row21);
		        tal.addView(row22);
		        tal.addView(row23);
		        tal.addView(row24);
		        tal.addView(row25);
			}
		});
	
	/**
	 * Aqui empiezan las variables para el botón complementarias
	 */
	botoncom=(Button)findViewById(R.id.bComplementarias);
	// Complementary routes: sends every line of datosCOM with no filtering. It relies on datosCOM
	// having loaded in onCreate.
	botoncom.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent=new Intent(MainActivity.this, Rutas16.class);
			Bundle b=new Bundle();
			b.putString("parametro", "COM");
			ArrayList<String> d1=new ArrayList<String>();
			// Copies into an ArrayList because the Bundle stores string lists in that type.
			for(int i=0;i<datosCOM.length;i++){
					d1.add(datosCOM[i]);
			}
			b.putStringArrayList("losdatos", d1);
			intent.putExtras(b);
			startActivity(intent);	
		}
	});
	
}//fin onCreate


//=========methods starts==================

Button crearBoton(MainActivity t, String n, TableLayout ll, String id){
// Builds a detached button and sets its label and id; the caller places it in a row.
Button btnTag=new Button(t);
    btnTag.setText(""+n);
    // The text is left-aligned inside each button.
    btnTag.setGravity(Gravity.LEFT);
    // The id string must be a decimal integer, or parsing throws NumberFormatException. For
    // example, "16" gives id 16.
    Integer i=new Integer(id);
    int idr=i.intValue();
    // The id is set on the view only; the handlers are attached to the Button references, not
    // looked up by id.
    btnTag.setId(idr);
    return btnTag;
}
	/**
	 * Returning true makes the inflated menu visible in the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Handles menu clicks.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed here and does nothing else.
		if (id == R.id.action_settings) {
			return true;
		}
		// Any other item falls through to the default handling, which includes Home/Up.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Loads a raw text resource into a sorted array of trimmed lines. On an IOException it shows a
	 * toast and returns null; other exceptions reach the caller.
	 */
	String[] leerDatos(String nArchivo){
	    // Only one stream is opened per call; it is chosen by the name below.
	    InputStream fr1 = null;
	    String data[]=null;
	    String linea;
	    // A raw Vector collects the lines, because the count is not known until the end of the
	    // file.
	    Vector vt = new Vector();
	    //Creamos el flujo de caracteres de entrada.
	    try{
		    // The name is compared exactly: "nrutas" opens R.raw.nrutas, and any other string
		    // opens R.raw.nombrebusescomple.
		    if(nArchivo.compareTo("nrutas")==0)
		    	fr1 = getResources().openRawResource(R.raw.nrutas);
		    else
		    	fr1= getResources().openRawResource(R.raw.nombrebusescomple);
		    // Esta es la clase "especializada".
		    // BufferedReader: fijense aqui se coloca el Reader como arguemento
		    BufferedReader br = new BufferedReader(new InputStreamReader(fr1));
		    // The first line is read before the loop, so an empty resource skips the loop and
		    // yields a zero-length array.
		    linea= br.readLine();
		    //Se vuelve a leer la siguiente linea, cuando no haya más vamos a salir
		    while( linea != null){
	    		// Trimming removes the spaces at both ends. A blank line becomes "" and is kept,
	    		// and that would make charAt(0) in the prefix handlers throw.
	    		linea=linea.trim();
	    		vt.addElement(linea);
	    	    // Reading the next line at the end of the body ends the loop when readLine returns
	    	    // null at end of stream.
	    	    linea= br.readLine();
	    	}
	    	//Fin del while
		    br.close();
		    fr1.close();
		    int i=0;
		    // The array is sized to the line count, so every slot is filled by the copy loop.
		    data = new String[vt.size()];
		    Iterator itr =vt.iterator();
		    while(itr.hasNext()){
		    	// The cast is needed because the Vector is raw and returns Object.
		    	data[i]=(String)itr.next();
		    	i++;
		    }
		    // Sorting is done in place on the array that will be returned, so callers always get
		    // lines in ascending order.
		    burbuja(data);
	    }
	    catch(IOException e){
	    	// The application context is used for the toast, and the method returns null, so the
	    	// caller's field stays unset.
	    	Context context = getApplicationContext();
	    	CharSequence texto ="Error al leer archivo!";
	    	int duracion = Toast.LENGTH_LONG;

	    	Toast toast = Toast.makeText(context, texto, duracion);
	    	toast.show();
	    	return null;
	    };
	    return data;
	  }
	  /**
	   * Sorts the array in place into ascending order using String.compareTo. The method compares
	   * every pair with i < j and swaps them when they are out of order, which takes about n²/2
	   * comparisons. For example, "105 El Cortijo" sorts before "2x" because '1' < '2'.
	   */
	  void burbuja(String[]d){
		  // For arrays of length 0 or 1, the outer loop runs zero times.
		  int n = d.length;
		  for (int i=0;i<n-1;i++) {
		    for (int j=i+1;j<n;j++) {
		      // compareTo works on UTF-16 code units, so digits sort before uppercase letters and
		      // uppercase letters before lowercase. For example, "C1" sorts before "E16", and "Z8"
		      // sorts before any line starting with a lowercase letter.
		      if (d[i].compareTo(d[j])>0) {
		        // The swap goes through a temporary, so both values are kept.
		        String t = d[i];
		        d[i] = d[j];
		        d[j] = t;
		      }
		    }
		  }
	  }

}//fin
