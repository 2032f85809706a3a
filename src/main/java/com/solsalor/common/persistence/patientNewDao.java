/*
 * Reads and writes patient rows through an ORMLite DAO taken from the shared DatabaseHelper, and
 * turns every SQLException into a printed stack trace plus a neutral result: false, 0 or an empty
 * collection. The list queries filter patients in two steps. First they collect patient ids from
 * disease rows matching a type and from group rows matching a label. Then they select patients
 * whose pat_id is in those id lists, optionally combined with a text match on nickname or mobile
 * phone. The "Sort" variants build the same filters without the descending creat_time ordering.
 * All queries rely on the helper field, which release() clears.
 */
package com.solsalor.common.persistence;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solsalor.common.dbentity.DiseaseEntity;
import com.solsalor.common.dbentity.GroupEntity;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.dbentity.ServiceEntity;
import com.solsalor.common.utils.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class patientNewDao {
	/**
	 * Shared helper; besides supplying this class's DAO, it is asked for the disease, group and
	 * service DAOs each time a filter needs them.
	 */
	private DatabaseHelper helper;
	private Dao<PatientEntityNew, Integer> dao;
	
	@SuppressWarnings("unchecked")
	public patientNewDao(){
		helper = DatabaseHelper.getDatabaseHelper();
		// If the DAO cannot be created the helper only prints the error and dao stays null, so every
		// later call would fail with a NullPointerException.
		dao = (Dao<PatientEntityNew, Integer>) helper.getDao(PatientEntityNew.class);
	}
	
	
	
	/**
	 * 新增一个用户
	 */
	public boolean create(PatientEntityNew p){
		try {
			// ORMLite reports the number of rows inserted, so success means exactly one row; any
			// other count falls through to false just like an exception.
			if(dao.create(p) == 1) {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 更新一个用户信息
	 */
	public boolean update(PatientEntityNew p){
		try {
			// Same rule as create: true only when exactly one row was updated, so a patient whose
			// id matches no row returns false.
			if(dao.update(p) == 1) {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 根据Id将患者标记为非新患者
	 */
	public int updatePatientById(int userId){
		try {
			// Builds a single-column UPDATE, for example userId 7 gives roughly UPDATE ... SET
			// isnew = 0 WHERE pat_id = 7; the returned count is 0 when no row matches or the
			// update fails.
			UpdateBuilder<PatientEntityNew, Integer> uBuilder = dao.updateBuilder();
			uBuilder.updateColumnValue("isnew", 0);
			Where<PatientEntityNew, Integer> w = uBuilder.where();
			w.eq("pat_id", userId);
			PreparedUpdate<PatientEntityNew> pu = uBuilder.prepare();
			return dao.update(pu);
		} catch (SQLException e) {
			e.printStackTrace();
			Log.e("---patientNewDao---", e.getMessage());
		}
		return 0;
	}
	/**
	 * 根据ID删除
	 */
	public int delete(int id){
		try {
			// Deletes by the pat_id column rather than through the Integer id type of the DAO; the
			// result is the number of rows removed.
			DeleteBuilder<PatientEntityNew, Integer> db = dao.deleteBuilder();
			Where<PatientEntityNew, Integer> w = db.where();
			w.eq("pat_id", id);
			PreparedDelete<PatientEntityNew> pd = db.prepare();

			return dao.delete(pd);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * 根据Id查找用户
	 */
	public ArrayList<PatientEntityNew> getPatientById(int key){
		ArrayList<PatientEntityNew> patList = null;
		try {
			// Returns a list rather than a single entity: empty when nothing matches, and an empty
			// list also stands for a failed query.
			QueryBuilder<PatientEntityNew, Integer> qBuilder = dao.queryBuilder();
			Where<PatientEntityNew, Integer> w = qBuilder.where();
			w.eq("pat_id", key);
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		
		return patList;
	}
	/**
	 * 根据疾病类型、分组筛选查询，按创建时间降序排列
	 */
	public ArrayList<PatientEntityNew> getPatientList(int type,int key){
		ArrayList<PatientEntityNew> patList = null;
		QueryBuilder<DiseaseEntity, Integer> qbDis;
		QueryBuilder<GroupEntity, Integer> qbGro;
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		List<Integer> patientdisIds = new ArrayList<Integer>();
		List<Integer> patientgroIds = new ArrayList<Integer>();
		try {
			// A type of 0 or below means no disease filter, so the disease table is not read and
			// the id list stays empty but unused.
			if(type>0) {
				Dao<DiseaseEntity, Integer> diseaseDao = helper.getDao(DiseaseEntity.class);
				qbDis = diseaseDao.queryBuilder();
				qbDis.where().eq("patient_Type", type);
				PreparedQuery<DiseaseEntity> pqDis = qbDis.prepare();
				for(DiseaseEntity de : diseaseDao.query(pqDis)){
					// One id is added per matching disease row, so a patient with several matching
					// rows appears more than once; that is harmless inside an SQL IN list.
					patientdisIds.add(de.getPatient().getPatient_id());
				}
			}
			if(key>0){
				Dao<GroupEntity, Integer> groDao = helper.getDao(GroupEntity.class);
				qbGro = groDao.queryBuilder();
				qbGro.where().eq("labelId", key);
				PreparedQuery<GroupEntity> pqGro = qbGro.prepare();
				for(GroupEntity ge : groDao.query(pqGro)){
					patientgroIds.add(ge.getPatient().getPatient_id());
				}
			}
			
			qBuilder = dao.queryBuilder();
			// Passing false sorts descending, so the newest creat_time comes first.
			qBuilder.orderBy("creat_time", false);
			// Combines the filters as an intersection. For example, type 2 and key 5 give pat_id
			// IN (disease ids) AND pat_id IN (group ids), while type 0 and key 5 give only the
			// group condition. With neither filter active there is no WHERE, and every patient is
			// returned.
			if(type>0||key>0){
				Where<PatientEntityNew, Integer> w = qBuilder.where();
				if(type>0){
					w.in("pat_id", patientdisIds);
					if(key>0){
						w.and();
						w.in("pat_id", patientgroIds);
					}
				}else{
					w.in("pat_id", patientgroIds);
				}
			}
			
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
	}
	public ArrayList<PatientEntityNew> getPatientSortList(int type,int key){
		ArrayList<PatientEntityNew> patList = null;
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		QueryBuilder<DiseaseEntity, Integer> qbDis;
		QueryBuilder<GroupEntity, Integer> qbGro;
		List<Integer> patientdisIds = new ArrayList<Integer>();
		List<Integer> patientgroIds = new ArrayList<Integer>();
		try {
			if(type>0) {
				Dao<DiseaseEntity, Integer> diseaseDao = helper.getDao(DiseaseEntity.class);
				qbDis = diseaseDao.queryBuilder();
				qbDis.where().eq("patient_Type", type);
				PreparedQuery<DiseaseEntity> pqDis = qbDis.prepare();
				for(DiseaseEntity de : diseaseDao.query(pqDis)){
					patientdisIds.add(de.getPatient().getPatient_id());
				}
			}
			if(key>0){
				Dao<GroupEntity, Integer> groDao = helper.getDao(GroupEntity.class);
				qbGro = groDao.queryBuilder();
				qbGro.where().eq("labelId", key);
				PreparedQuery<GroupEntity> pqGro = qbGro.prepare();
				for(GroupEntity ge : groDao.query(pqGro)){
					patientgroIds.add(ge.getPatient().getPatient_id());
				}
			}	

			// Same id collection and IN filtering as getPatientList(int,int), but with no orderBy,
			// so rows come back in whatever order the database returns them.
			qBuilder = dao.queryBuilder();
			if(type>0||key>0){
				Where<PatientEntityNew, Integer> w = qBuilder.where();
				if(type>0){
					w.in("pat_id", patientdisIds);
					if(key>0){
						w.and();
						w.in("pat_id", patientgroIds);
					}
				}else{
					w.in("pat_id", patientgroIds);
				}
			}
			
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
	}
	/**
	 * 根据输入的文字查询
	 */
	public ArrayList<PatientEntityNew> getPatientList(String input,int type,int key){
		ArrayList<PatientEntityNew> patList = null;
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		QueryBuilder<GroupEntity, Integer> qbGro;
		QueryBuilder<DiseaseEntity, Integer> qbDis;
		List<Integer> patientdisIds = new ArrayList<Integer>();
		List<Integer> patientgroIds = new ArrayList<Integer>();
		try {
			if(type>0) {
				Dao<DiseaseEntity, Integer> diseaseDao = helper.getDao(DiseaseEntity.class);
				qbDis = diseaseDao.queryBuilder();
				qbDis.where().eq("patient_Type", type);
				PreparedQuery<DiseaseEntity> pqDis = qbDis.prepare();
				for(DiseaseEntity de : diseaseDao.query(pqDis)){
					patientdisIds.add(de.getPatient().getPatient_id());
				}
			}
			if(key>0){
				Dao<GroupEntity, Integer> groDao = helper.getDao(GroupEntity.class);
				qbGro = groDao.queryBuilder();
				qbGro.where().eq("labelId", key);
				PreparedQuery<GroupEntity> pqGro = qbGro.prepare();
				for(GroupEntity ge : groDao.query(pqGro)){
					patientgroIds.add(ge.getPatient().getPatient_id());
				}
			}
			qBuilder = dao.queryBuilder();
			qBuilder.orderBy("creat_time", false);
			// Input that StringUtil.isEmpty accepts as empty skips the text match entirely and
			// uses the same id filters as the two-argument version.
			if(!StringUtil.isEmpty(input)){
				Where<PatientEntityNew, Integer> w = qBuilder.where();
				// The pattern is bound through SelectArg instead of being pasted into the SQL.
				// Input "138" becomes "%138%", matching any nickname or phone that contains it; a
				// % or _ typed by the user also acts as a wildcard.
				w.like("nickname", new SelectArg("%"+input+"%"));
				// ORMLite joins each new clause to everything built so far, so the later and()
				// calls give ((nickname LIKE ? OR mobile_phone LIKE ?) AND pat_id IN ...). The id
				// filters therefore apply to both text matches.
				w.or().like("mobile_phone", new SelectArg("%"+input+"%"));
				if(type>0||key>0){
					if(type>0){
						w.and();
						w.in("pat_id", patientdisIds);
						if(key>0){
							w.and();
							w.in("pat_id", patientgroIds);
						}
					}else{
						w.and();
						w.in("pat_id", patientgroIds);
					}
				}
			}else{
				if(type>0||key>0){
					Where<PatientEntityNew, Integer> w = qBuilder.where();
					if(type>0){
						w.in("pat_id", patientdisIds);
						if(key>0){
							w.and();
							w.in("pat_id", patientgroIds);
						}
					}else{
						w.in("pat_id", patientgroIds);
					}
				}
				
			}
			
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
	}
	
	public ArrayList<PatientEntityNew> getPatientSortList(String input,int type,int key){
		ArrayList<PatientEntityNew> patList = null;
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		QueryBuilder<GroupEntity, Integer> qbGro;
		QueryBuilder<DiseaseEntity, Integer> qbDis;
		List<Integer> patientdisIds = new ArrayList<Integer>();
		List<Integer> patientgroIds = new ArrayList<Integer>();
		try {
			if(type>0) {
				Dao<DiseaseEntity, Integer> diseaseDao = helper.getDao(DiseaseEntity.class);
				qbDis = diseaseDao.queryBuilder();
				qbDis.where().eq("patient_Type", type);
				PreparedQuery<DiseaseEntity> pqDis = qbDis.prepare();
				for(DiseaseEntity de : diseaseDao.query(pqDis)){
					patientdisIds.add(de.getPatient().getPatient_id());
				}
			}
			if(key>0){
				Dao<GroupEntity, Integer> groDao = helper.getDao(GroupEntity.class);
				qbGro = groDao.queryBuilder();
				qbGro.where().eq("labelId", key);
				PreparedQuery<GroupEntity> pqGro = qbGro.prepare();
				for(GroupEntity ge : groDao.query(pqGro)){
					patientgroIds.add(ge.getPatient().getPatient_id());
				}
			}
			// Same text and id filtering as getPatientList(String,int,int), minus the creat_time
			// ordering.
			qBuilder = dao.queryBuilder();
			if(!StringUtil.isEmpty(input)){
				Where<PatientEntityNew, Integer> w = qBuilder.where();
				w.like("nickname", new SelectArg("%"+input+"%"));
				w.or().like("mobile_phone", new SelectArg("%"+input+"%"));
				if(type>0||key>0){
					if(type>0){
						w.and();
						w.in("pat_id", patientdisIds);
						if(key>0){
							w.and();
							w.in("pat_id", patientgroIds);
						}
					}else{
						w.and();
						w.in("pat_id", patientgroIds);
					}
				}
			}else{
				if(type>0||key>0){
					Where<PatientEntityNew, Integer> w = qBuilder.where();
					if(type>0){
						w.in("pat_id", patientdisIds);
						if(key>0){
							w.and();
							w.in("pat_id", patientgroIds);
						}
					}else{
						w.in("pat_id", patientgroIds);
					}
				}
				
			}
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
	}
	/**
	 * 查询所有患者
	 */
	public ArrayList<PatientEntityNew> getPatientList(){
		ArrayList<PatientEntityNew> patList = null;
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		try {
			// A query builder with no WHERE and no ordering, so this loads the whole patient table
			// in database order.
			qBuilder = dao.queryBuilder();
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			patList = (ArrayList<PatientEntityNew>) dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		
		return patList;
	}
	
	public ArrayList<PatientEntityNew> getPatientListByGroup(int key){
		ArrayList<PatientEntityNew> patList = new ArrayList<PatientEntityNew>();
		QueryBuilder<GroupEntity, Integer> qbGro;
		try {
			// Unlike the filtered lists, key is not checked for being above zero, and the patients
			// come straight from the group rows instead of being re-queried. A patient linked to
			// the label by several rows appears several times.
			Dao<GroupEntity, Integer> groDao = helper.getDao(GroupEntity.class);
			qbGro = groDao.queryBuilder();
			qbGro.where().eq("labelId", key);
			PreparedQuery<GroupEntity> pqGro = qbGro.prepare();
			for(GroupEntity ge : groDao.query(pqGro)){
				patList.add(ge.getPatient());
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
		
	}
	public ArrayList<PatientEntityNew> getPatientListByService(int serviceid){
		ArrayList<PatientEntityNew> patList = new ArrayList<PatientEntityNew>();
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		try {
			// Zero is the "no service package" case. Every patient is loaded and kept only if its
			// getSrvPackageList() is empty. Any other value, including a negative one, is looked
			// up as a ServiceEntity id.
			if(serviceid==0){
				// 没有服务包的患者
				qBuilder = dao.queryBuilder();
				PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
				for(PatientEntityNew pn:dao.query(pq)){
					if(pn.getSrvPackageList().size()==0){
						patList.add(pn);
					}
				}
			}else{
				QueryBuilder<ServiceEntity, Integer> qbSer;
				Dao<ServiceEntity, Integer> serDao = helper.getDao(ServiceEntity.class);
				qbSer = serDao.queryBuilder();
				qbSer.where().eq("id", serviceid);
				PreparedQuery<ServiceEntity> pqSer = qbSer.prepare();
				// Each matching service row contributes its linked patient, so the result holds
				// one patient per service row found.
				for(ServiceEntity se : serDao.query(pqSer)){
					patList.add(se.getPatient());
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<PatientEntityNew>();
		}
		return patList;
	}
	
	public Map<Integer,PatientEntityNew> getPatientListMap(){
		Map<Integer,PatientEntityNew> patientmap = new HashMap<Integer, PatientEntityNew>();
		QueryBuilder<PatientEntityNew, Integer> qBuilder;
		try {
			qBuilder = dao.queryBuilder();
			PreparedQuery<PatientEntityNew> pq = qBuilder.prepare();
			for(PatientEntityNew pn:dao.query(pq)){
				// Keyed by getDoc_pat_id, not pat_id. When two patients share a doc_pat_id, the
				// one the query returns later replaces the earlier one.
				patientmap.put(pn.getDoc_pat_id(), pn);		
			}

		} catch (SQLException e) {
			e.printStackTrace();
			return new HashMap<Integer, PatientEntityNew>();
		}
		return patientmap;		
	}
	
	/**
	 * Drops this DAO's reference to the shared helper; the helper stays open for the others.
	 */
	public void release(){
		// After this call the dao field is still usable. Methods that fetch another DAO through
		// helper, such as a filter with type or key above zero, getPatientListByGroup, or
		// getPatientListByService with a nonzero id, would then throw a NullPointerException,
		// which their SQLException handlers do not catch.
		if(helper!=null){
			helper = null;
		}
	}
}
